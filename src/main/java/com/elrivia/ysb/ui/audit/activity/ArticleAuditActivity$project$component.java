/*
 * Connects ArticleAuditActivity to the framework's layout, lifecycle and service hooks. It
 * supplies the layout, builds the view bundle the activity reads, attaches click listeners to the
 * two audit buttons, and forwards the constructor, mount and refresh stages to the activity.
 * autowired creates the ArticleAuditViewOper that mount later uses.
 */
package com.elrivia.ysb.ui.audit.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.audit.ArticleAuditViewOper;
import com.elrivia.ysb.ui.audit.viewbundle.ArticleAuditViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticleAuditActivity$project$component implements
        InjectLayoutConstraint<ArticleAuditActivity, View>,
        InjectCycleConstraint<ArticleAuditActivity>,
        InjectServiceConstraint<ArticleAuditActivity> {

    @Override
    public List fillViewBundle(ArticleAuditActivity target) {
        List list = new ArrayList<>();
        ArticleAuditViewBundle articleAuditViewBundle=new ArticleAuditViewBundle();
        // The activity calls viewBundle.getThis() in constructor, mount and its script callbacks,
        // so this assignment has to happen before those run. The returned list holds the same
        // unwrapped bundle instance.
        target.viewBundle=new ViewBundle(articleAuditViewBundle);
        list.add(articleAuditViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(ArticleAuditActivity target, View view) {
        // Both buttons call the same clickScan handler, which tells them apart by view id to
        // choose the audit TYPE.
        view.findViewById(R.id.tv_back_modify).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickScan(v);
            }
        });
        view.findViewById(R.id.tv_audit_pass).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickScan(v);
            }
        });
    }

    /**
     * Each call hook returns true only when it invoked an activity method. Render, push, update
     * and back have no method here and return false.
     */
    @Override
    public boolean callConstructor(ArticleAuditActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ArticleAuditActivity target) {
        return false;
    }

    @Override
    public boolean callMount(ArticleAuditActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(ArticleAuditActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ArticleAuditActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ArticleAuditActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(ArticleAuditActivity target) {
        return false;
    }

    @Override
    public void autowired(ArticleAuditActivity target) {
        // A new service is created for each activity instance and passed with the activity to
        // FluxHandler.stateCopy before mount uses it.
        target.articleAuditViewOper = new ArticleAuditViewOper();
        FluxHandler.stateCopy(target, target.articleAuditViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_audit;
    }
}

/*
 * Binds ArticleGrantActivity to the framework. It supplies the layout id and creates the
 * ArticleGrantViewBundle the activity reads. It registers click handlers on seven views, all
 * forwarding to clickView, and routes the constructor and mount cycles to the activity. The other
 * five cycle callbacks return false and never call the activity.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticleGrantActivity$project$component implements InjectLayoutConstraint<ArticleGrantActivity, View>, InjectCycleConstraint<ArticleGrantActivity>{

    public int getLayoutResId(){
        return R.layout.activity_article_grant;
    }
    
    /**
     * Assigns controller.viewBundle and returns the same bundle so the caller can fill its view
     * fields. Both constructor() and the mount body dereference viewBundle, so this must run
     * before either cycle.
     */
    public List fillViewBundle(ArticleGrantActivity controller) {
        List result = new ArrayList();
        ArticleGrantViewBundle bundle = new ArticleGrantViewBundle();
        controller.viewBundle = new ViewBundle<>(bundle);
        result.add(bundle);
        return result;
    }
    
    @Override
    public void fillViewEvent(ArticleGrantActivity target, View view) {
        view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.ll_balance_card).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.ll_unclaimed).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.ll_received).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_about_grant).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.ll_audit_remuneration).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.ll_remuneration).setOnClickListener(new OnCustomClickListener(){

            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public boolean callConstructor(ArticleGrantActivity controller) {
        controller.constructor();
        return true;
    }

    @Override
    public boolean callPush(ArticleGrantActivity controller) {
        return false;
    }

    @Override
    public boolean callMount(ArticleGrantActivity controller) {
        // Mount is the only step that loads data for this screen. It runs the dispatcher-wrapped
        // body that reads the grant info and fills in the amounts.
        controller.mount();
        return true;
    }

    @Override
    public boolean callRefresh(ArticleGrantActivity controller) {
        return false;
    }

    @Override
    public boolean callBack(ArticleGrantActivity controller) {
        return false;
    }

    @Override
    public boolean callRender(ArticleGrantActivity controller) {
        return false;
    }

    @Override
    public boolean callUpdate(ArticleGrantActivity controller) {
        return false;
    }
}

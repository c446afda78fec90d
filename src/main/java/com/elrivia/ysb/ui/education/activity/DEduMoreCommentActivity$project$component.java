/*
 * Connects DEduMoreCommentActivity to the framework's injection lifecycle by supplying its layout
 * id, creating its view bundle, attaching click listeners, creating its three view-operation
 * services, and mapping lifecycle hooks to its methods. fillViewBundle and autowired set the
 * viewBundle and service fields that the activity's constructor hook reads, so both must run
 * before callConstructor or that hook throws on a null field. Every click listener forwards to the
 * same clickView, which picks its action by switching on the view id. Constructor, render, mount
 * and back each call a method on the activity and return true. Refresh, update and push call
 * nothing and return false.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.DEduMoreCommentViewOper;
import com.elrivia.ysb.service.viewoper.education.EduCommentViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DEduMoreCommentActivity$project$component implements InjectLayoutConstraint<DEduMoreCommentActivity, View>, InjectCycleConstraint<DEduMoreCommentActivity>, InjectServiceConstraint<DEduMoreCommentActivity> {
    @Override
    public List fillViewBundle(DEduMoreCommentActivity target) {
        List<Object> bundles = new ArrayList<>();
        ArticleMoreCommentViewBundle bundle = new ArticleMoreCommentViewBundle();
        // The same bundle instance is stored on the target and returned in the list.
        target.viewBundle = new ViewBundle<>(bundle);
        bundles.add(bundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(DEduMoreCommentActivity target, View layoutView) {
        // These five ids are the ones listed in clickView's dispatcher annotation. Each must exist
        // in the inflated layout, because findViewById returning null would make
        // setOnClickListener throw.
        layoutView.findViewById(R.id.iv_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        layoutView.findViewById(R.id.tv_comment_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        layoutView.findViewById(R.id.tv_comment).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        layoutView.findViewById(R.id.ll_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        layoutView.findViewById(R.id.pll_bottom_comment).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(DEduMoreCommentActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(DEduMoreCommentActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(DEduMoreCommentActivity target) {
        target.mount();
        return true;
    }

    /**
     * Unlike the hooks above, refresh, update and push invoke nothing on the activity.
     */
    @Override
    public boolean callRefresh(DEduMoreCommentActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(DEduMoreCommentActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DEduMoreCommentActivity target) {
        return false;
    }

    @Override
    public boolean callBack(DEduMoreCommentActivity target) {
        target.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        // Matches the layout named in the activity's InjectLayout annotation.
        return R.layout.activity_article_more_comment;
    }

    @Override
    public void autowired(DEduMoreCommentActivity target) {
        // Each service is built fresh and immediately passed with the target to
        // FluxHandler.stateCopy, so it is set up before any lifecycle hook can reach it.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new DEduMoreCommentViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.eduCommentViewOper = new EduCommentViewOper();
        FluxHandler.stateCopy(target, target.eduCommentViewOper);
    }
}

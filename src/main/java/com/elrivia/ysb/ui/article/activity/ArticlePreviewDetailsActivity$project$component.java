/*
 * Connects ArticlePreviewDetailsActivity to the framework's injection contracts. It supplies the
 * layout id, creates the view bundle and stores it on the activity, attaches click listeners, and
 * forwards the constructor and mount lifecycle calls. The listeners call clickView, which reads
 * viewBundle, and autowired sets recyclerLayoutViewOper, which mount reads. Both fill steps
 * therefore have to run before those activity methods are reached.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ArticlePreviewDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticlePreviewDetailsActivity$project$component implements InjectLayoutConstraint<ArticlePreviewDetailsActivity, View>,
        InjectCycleConstraint<ArticlePreviewDetailsActivity>, InjectServiceConstraint<ArticlePreviewDetailsActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_preview_details;
    }

    @Override
    public List fillViewBundle(ArticlePreviewDetailsActivity target) {
        // The same ArticlePreviewDetailViewBundle instance is wrapped for the activity and added
        // as the returned list's only entry.
        List list = new ArrayList();
        ArticlePreviewDetailViewBundle articlePreviewDetails = new ArticlePreviewDetailViewBundle();
        target.viewBundle = new ViewBundle<>(articlePreviewDetails);
        list.add(articlePreviewDetails);
        return list;
    }

    @Override
    public void fillViewEvent(ArticlePreviewDetailsActivity target, View view) {

        /** 点击头像栏 - 跳转用户详情*/
        view.findViewById(R.id.iv_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        // Both listeners route to the same clickView, which switches on the clicked view's id; a
        // tap on the no-network panel starts a reload.
        view.findViewById(R.id.pll_no_network).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public boolean callConstructor(ArticlePreviewDetailsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ArticlePreviewDetailsActivity target) {
        target.mount();
        return true;
    }

    /**
     * The push, refresh, update, back and render hooks all return false without touching the
     * target, while the constructor and mount hooks call into it and return true.
     */
    @Override
    public boolean callPush(ArticlePreviewDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ArticlePreviewDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ArticlePreviewDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(ArticlePreviewDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ArticlePreviewDetailsActivity target) {
        return false;
    }

    @Override
    public void autowired(ArticlePreviewDetailsActivity target) {
        // The oper is created here, not in the activity; FluxHandler.stateCopy then receives the
        // activity and the new oper, in that order.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}

/*
 * Connects ArticlePaidDetailInfoActivity to the framework's injection contracts. It supplies the
 * layout id, builds the view bundle, attaches click listeners, creates the two view operators and
 * says which lifecycle hooks exist. Only callConstructor and callMount reach into the activity and
 * return true; the other hooks return false and call nothing. The activity's constructor reads
 * viewBundle and viewOper, so fillViewBundle and autowired must have run before callConstructor.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.article.ArticlePaidDetailInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantDetailInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticlePaidDetailInfoActivity$project$component implements InjectLayoutConstraint<ArticlePaidDetailInfoActivity, View>, InjectCycleConstraint<ArticlePaidDetailInfoActivity>, InjectServiceConstraint<ArticlePaidDetailInfoActivity> {

    /**
     * Creates one ArticleGrantDetailInfoViewBundle, stores it on the activity wrapped in a
     * ViewBundle, and returns that same instance in a one-element list.
     */
    public List fillViewBundle(ArticlePaidDetailInfoActivity injectTarget) {
        List viewBundles = new ArrayList();
        ArticleGrantDetailInfoViewBundle bundle;
        viewBundles.add(bundle = new ArticleGrantDetailInfoViewBundle());
        injectTarget.viewBundle = new ViewBundle(bundle);

        return viewBundles;
    }

    /**
     * Three views share one handler, clickView, which tells them apart by id. If the layout lacks
     * any of these ids, findViewById returns null and setOnClickListener throws.
     */
    public void fillViewEvent(final ArticlePaidDetailInfoActivity injectTarget, View injectSuper) {
        injectSuper.findViewById(R.id.tv_title).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                injectTarget.clickView(v);
            }
        });

        injectSuper.findViewById(R.id.iv_send_head).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                injectTarget.clickView(v);
            }
        });

        injectSuper.findViewById(R.id.tv_name).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                injectTarget.clickView(v);
            }
        });

    }

    public boolean callBack(ArticlePaidDetailInfoActivity injectTarget) {
        return false;
    }

    public boolean callConstructor(ArticlePaidDetailInfoActivity injectTarget) {
        injectTarget.constructor();
        return true;
    }

    /**
     * mount does not do the work itself: it passes a closure to DispatcherAspectWeave, and the
     * closure then calls mountAroundBody.
     */
    public boolean callMount(ArticlePaidDetailInfoActivity injectTarget) {
        injectTarget.mount();
        return true;
    }

    public boolean callPush(ArticlePaidDetailInfoActivity injectTarget) {
        return false;
    }

    public boolean callRefresh(ArticlePaidDetailInfoActivity injectTarget) {
        return false;
    }

    public boolean callRender(ArticlePaidDetailInfoActivity injectTarget) {
        return false;
    }

    public boolean callUpdate(ArticlePaidDetailInfoActivity injectTarget) {
        return false;
    }

    /**
     * Each operator is created and passed with the activity to FluxHandler.stateCopy before
     * anything else uses it, so both are ready before constructor calls viewOper.init.
     */
    public void autowired(ArticlePaidDetailInfoActivity injectTarget) {
        injectTarget.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(injectTarget, injectTarget.recyclerLayoutViewOper);

        injectTarget.viewOper = new ArticlePaidDetailInfoViewOper();
        FluxHandler.stateCopy(injectTarget, injectTarget.viewOper);

    }

    public int getLayoutResId() {
        return R.layout.activity_article_grant_detail_info;
    }

}

/*
 * Connects ArticleGrantDetailListActivity to the framework's injection constraints: the layout id,
 * a single view bundle, one RecyclerLayoutViewOper service, and the constructor, render and mount
 * hooks. fillViewEvent leaves the view untouched. The activity's constructor reads viewBundle and
 * its state, so fillViewBundle has to run before callConstructor.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantDetailListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticleGrantDetailListActivity$project$component implements InjectLayoutConstraint<ArticleGrantDetailListActivity, View>, InjectCycleConstraint<ArticleGrantDetailListActivity>, InjectServiceConstraint<ArticleGrantDetailListActivity> {
    @Override
    public void fillViewEvent(ArticleGrantDetailListActivity target, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_grant_detail_list;
    }

    @Override
    public List fillViewBundle(ArticleGrantDetailListActivity target) {
        List viewBundleList = new ArrayList<>();
        ArticleGrantDetailListViewBundle viewBundle0 = new ArticleGrantDetailListViewBundle();
        // The bundle placed in the returned list is the same instance wrapped into the activity's
        // viewBundle field.
        target.viewBundle = new ViewBundle<>(viewBundle0);
        viewBundleList.add(viewBundle0);
        return viewBundleList;
    }

    /**
     * Back, push, refresh and update hooks return false without calling the activity; only
     * constructor, render and mount delegate and return true.
     */
    @Override
    public boolean callBack(ArticleGrantDetailListActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ArticleGrantDetailListActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ArticleGrantDetailListActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ArticleGrantDetailListActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(ArticleGrantDetailListActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ArticleGrantDetailListActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(ArticleGrantDetailListActivity target) {
        target.mount();
        return true;
    }

    @Override
    public void autowired(ArticleGrantDetailListActivity target) {
        // Only the list service is created here, and it is then passed with the activity to
        // FluxHandler.stateCopy.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}

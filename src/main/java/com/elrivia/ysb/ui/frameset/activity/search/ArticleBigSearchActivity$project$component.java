/*
 * Wires the article search page's framework hooks to its activity. It supplies the layout id and
 * one BigSearchDetailsViewBundle, builds and state-copies its two services, and forwards only the
 * constructor and render cycles.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 大搜索详情页
 */
public class ArticleBigSearchActivity$project$component implements InjectLayoutConstraint<ArticleBigSearchActivity,View>, InjectCycleConstraint<ArticleBigSearchActivity>, InjectServiceConstraint<ArticleBigSearchActivity> {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_big_search;
    }

    /**
     * Builds the single view bundle, stores it on the activity as viewBundle (which every activity
     * method reads through getThis()), and returns it as the only element of the list.
     */
    @Override
    public List fillViewBundle(ArticleBigSearchActivity super_activity) {
        List views=new ArrayList<>();
        BigSearchDetailsViewBundle viewBundle=new BigSearchDetailsViewBundle();
        super_activity.viewBundle = new ViewBundle<>(viewBundle);
        views.add(viewBundle);
        return views;
    }

    @Override
    public void fillViewEvent(ArticleBigSearchActivity activity,View parentView) {
        
    }

    /**
     * Runs the activity's CONSTRUCTOR method and returns true, as callRender does for render; the
     * push, refresh, update, back and mount hooks below call nothing and return false.
     */
    @Override
    public boolean callConstructor(ArticleBigSearchActivity activity) {

        activity.constructor();

        return true;
    }

    @Override
    public boolean callRender(ArticleBigSearchActivity activity) {

        activity.render();

        return true;
    }

    @Override
    public boolean callPush(ArticleBigSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(ArticleBigSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(ArticleBigSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(ArticleBigSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(ArticleBigSearchActivity activity) {
        return false;
    }

    @Override
    public void autowired(ArticleBigSearchActivity activity) {
        activity.recyclerLayoutViewOper= new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity,activity.recyclerLayoutViewOper);
        activity.searchViewOper= new SearchViewOper();
        FluxHandler.stateCopy(activity,activity.searchViewOper);
    }
}

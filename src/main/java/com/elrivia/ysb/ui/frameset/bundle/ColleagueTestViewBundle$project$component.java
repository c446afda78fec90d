/*
 * Fills a ColleagueTestViewBundle from the given root view by looking up each annotated id and
 * casting the result to the field's type. The lookups are independent, so a missing id leaves only
 * its field null and the others still get set.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * 视图注解View注入
 */
public class ColleagueTestViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Assigns the five fields of ColleagueTestViewBundle from view. sideBar must resolve to
     * com.elrivia.ysb.ui.base.view.SideBar, or its cast throws ClassCastException.
     */
    @Override
    public void fillView(Object injectView, Object bundleObj, View view) {
        // A bundle object of any other class throws ClassCastException here before any field is
        // assigned.
        ColleagueTestViewBundle bundle = (ColleagueTestViewBundle) bundleObj;
        bundle.titleBar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar));
        bundle.recyclerView = ((RecyclerView) view.findViewById(R.id.recyclerView));
        bundle.sideBar = ((com.elrivia.ysb.ui.base.view.SideBar) view.findViewById(R.id.sidebar));
        bundle.touchWordTv = ((android.widget.TextView) view.findViewById(R.id.tv_touch_word));
        bundle.loadingTv = ((android.widget.TextView) view.findViewById(R.id.tv_loading));
    }
}

/*
 * Copies view references out of an inflated layout into the public fields of a
 * PhoneContractViewBundle by implementing InjectViewConstraint, so one fillView call fills every
 * field. Each field comes from view.findViewById with the same id its @InjectView annotation
 * names. The one exception is the search box, which is looked up inside the titleBarSearch view
 * rather than the whole layout, so the lines must keep their order. The bridge argument is not
 * used here.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.base.view.SideBar;

/**
 * 注入到桥
 * /////////////////////////////////////////////////////////////////////////////////////////////////////////////
 */
public class PhoneContractViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object bridge, Object bundle, View view) {
        // The bundle argument must be a PhoneContractViewBundle, or this cast throws
        // ClassCastException before any field is set.
        PhoneContractViewBundle cast = (PhoneContractViewBundle) bundle;
        cast.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        cast.titleBarSearch = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.ctb_title_bar_search);
        cast.recyclerView = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recyclerView);
        cast.sideBar = (com.elrivia.ysb.ui.base.view.SideBar) view.findViewById(R.id.sidebar_words);
        cast.tvWord = (android.widget.TextView) view.findViewById(R.id.tv_center_word);
        cast.pllTipTop = (android.widget.LinearLayout) view.findViewById(R.id.pll_tips_top);
        cast.tvEmpty = (android.widget.TextView) view.findViewById(R.id.tv_empty);
        // Needs titleBarSearch to be assigned on the line above. If that lookup found nothing,
        // titleBarSearch is null and this call throws NullPointerException.
        cast.searchEditText = (SearchEditText) cast.titleBarSearch.findViewById(R.id.et_search);
        cast.tvSearchNone = (android.widget.TextView) view.findViewById(R.id.tv_search_none);
    }
}

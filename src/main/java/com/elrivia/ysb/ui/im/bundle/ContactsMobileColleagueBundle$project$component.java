/*
 * Fills a ContactsMobileColleagueBundle by looking up each of its thirteen ids under the root view
 * passed in and casting the result to the field's type; context is unused. The ids are listed here
 * by hand and must match the bundle's annotations.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.ui.base.view.SearchEditText;

public class ContactsMobileColleagueBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object context, Object entity, View view) {
        // A different entity type throws ClassCastException here, before any field is set.
        ContactsMobileColleagueBundle bundle = (ContactsMobileColleagueBundle) entity;
        // An absent id gives null, which survives the cast and leaves that field null. A view of
        // the wrong class throws ClassCastException.
        bundle.iv_search_icon = (ImageView) view.findViewById(R.id.iv_search_icon);
        bundle.recycle_head_view = (RecyclerView) view.findViewById(R.id.recycle_head_view);
        bundle.recycle_contacts_view = (RecyclerView) view.findViewById(R.id.recycle_contacts_view);
        bundle.pll_recycle_head_root = (PercentLinearLayout) view.findViewById(R.id.pll_recycle_head_root);
        bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        bundle.et_search = (SearchEditText) view.findViewById(R.id.et_search);
        bundle.pfl_contacts_search = (PercentFrameLayout) view.findViewById(R.id.pfl_contacts_search);
        bundle.pfl_contacts = (PercentFrameLayout) view.findViewById(R.id.pfl_contacts);
        bundle.recycle_contacts_search = (RecyclerView) view.findViewById(R.id.recycle_contacts_search);
        // view_below_et_search and view_divider take no cast, so any view class fits.
        bundle.view_below_et_search = view.findViewById(R.id.view_below_et_search);
        bundle.tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        bundle.tv_no_friend = (TextView) view.findViewById(R.id.tv_no_friend);
        bundle.view_divider = view.findViewById(R.id.view_divider);
    }
}

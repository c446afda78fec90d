/*
 * Fills an EduMemberListViewBundle from a root view. The bundle argument is cast, then fillView
 * looks up by id the title bar, the search EditText, the search line view, the list, the search
 * container and two message TextViews.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class EduMemberListViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ownr, Object bundle, View view) {
        EduMemberListViewBundle bind = (EduMemberListViewBundle) bundle;
        bind.titleBar = view.findViewById(R.id.ctb_title_bar);
        bind.etSearch = view.findViewById(R.id.et_search);
        // Field names and ids differ here: searchLine is a plain View from view_search_line, and
        // titleBar comes from ctb_title_bar.
        bind.searchLine = view.findViewById(R.id.view_search_line);
        bind.recyclerView = view.findViewById(R.id.recyclerView);
        bind.pll_search_root = view.findViewById(R.id.pll_search_root);
        bind.tv_no_result = view.findViewById(R.id.tv_no_result);
        bind.tvNoSearch = view.findViewById(R.id.tv_no_search);
    }
}

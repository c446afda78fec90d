/*
 * Fills an EduContentDirectorySearchViewBundle: fillView casts the Object argument and sets five
 * fields from rootView, each id matching the field's @InjectView annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduContentDirectorySearchViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        EduContentDirectorySearchViewBundle bundle = (EduContentDirectorySearchViewBundle) viewBundle;
        bundle.titleBar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
        // Field names are camelCase while the ids use underscores; only the id decides which view
        // is bound.
        bundle.smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_Layout);
        bundle.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // The view under et_search must be a SearchEditText or a subclass, or this cast throws.
        bundle.searchEditText = (SearchEditText) rootView.findViewById(R.id.et_search);
        bundle.tv_search_none = (TextView) rootView.findViewById(R.id.tv_search_none);
    }
}

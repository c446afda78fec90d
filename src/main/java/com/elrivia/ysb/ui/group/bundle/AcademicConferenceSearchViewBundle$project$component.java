/*
 * Binds the views of the conference search screen into an AcademicConferenceSearchViewBundle.
 * fillView looks up each view by the same id its @InjectView annotation declares and assigns it to
 * the matching public field. The state argument is not read here.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcademicConferenceSearchViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object bundle, View ui) {
        // Throws ClassCastException if a bundle of another type is passed, so the caller must pair
        // this class with its own bundle.
        AcademicConferenceSearchViewBundle mBundle = (AcademicConferenceSearchViewBundle) bundle;
        mBundle.searchTitle = (CustomTitleBar) ui.findViewById(R.id.ctb_title_bar_search);
        mBundle.smartRefreshLayout = (SmartRefreshLayout) ui.findViewById(R.id.smart_refresh_Layout);
        mBundle.recyclerView = (RecyclerView) ui.findViewById(R.id.recyclerView);
        mBundle.tvNoResult = (TextView) ui.findViewById(R.id.tv_search_none);
    }
}

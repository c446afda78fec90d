/*
 * Fills an AcademicConferenceViewBundle from an inflated view by finding the title bar, refresh
 * layout and list under the ids its fields declare; the state argument is unused.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcademicConferenceViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object bundle, View ui) {
        AcademicConferenceViewBundle mBundle = (AcademicConferenceViewBundle) bundle;
        mBundle.ctb_title_bar = (CustomTitleBar) ui.findViewById(R.id.ctb_title_bar);
        mBundle.smart_refresh_Layout = (SmartRefreshLayout) ui.findViewById(R.id.smart_refresh_Layout);
        // Uses R.id.recycleView, not R.id.recyclerView as the search screen does, so the layout
        // must carry that exact id or findViewById returns null.
        mBundle.recycleView = (RecyclerView) ui.findViewById(R.id.recycleView);
    }
}

/*
 * Binds the invited lecture list screen's title bar, SmartRefreshLayout, RecyclerView and
 * empty-data label into an InvitedLectureViewBundle by id lookup on the given view.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitedLectureViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        InvitedLectureViewBundle targetCast = (InvitedLectureViewBundle) bundle;
        targetCast.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        // Field names here follow the ids exactly, including the capital L in smart_refresh_Layout
        // and the spelling recycleView, so renaming an id means changing this lookup and the
        // bundle's annotation.
        targetCast.smart_refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        targetCast.recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        targetCast.tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
    }
}

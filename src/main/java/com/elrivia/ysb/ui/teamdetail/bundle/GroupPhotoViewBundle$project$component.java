/*
 * Fills a GroupPhotoViewBundle with a list, a refresh layout and a title bar found by id under the
 * given root view.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupPhotoViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View rootView) {
        GroupPhotoViewBundle groupPhotoViewBundle = (GroupPhotoViewBundle) bundle;
        // The list is looked up under rclv_group_photo, not recycleView as in other bundles, so
        // the layout must use that id.
        groupPhotoViewBundle.recycleview = rootView.findViewById(R.id.rclv_group_photo);
        groupPhotoViewBundle.smart_refresh_Layout = rootView.findViewById(R.id.smart_refresh_Layout);
        groupPhotoViewBundle.customTitleBar = rootView.findViewById(R.id.ctb_title_bar);

    }
}

/*
 * Holds a list, a refresh layout and a title bar, each tagged with the layout id its component
 * looks up.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupPhotoViewBundle {

    /**
     * The field recycleview reads id rclv_group_photo.
     */
    @InjectView(id = R.id.rclv_group_photo)
    public RecyclerView recycleview;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar customTitleBar;
}

/*
 * Groups the title bar, list, refresh layout and title image of one screen as public fields. Each
 * @InjectView id equals the id the matching component class passes to findViewById, so a renamed
 * field or id must change in both files.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageNotificationViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar customTitleBar;
    @InjectView(id = R.id.recycleview_message_notification)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.refresh_layout_message_notification)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.iv_title_disturb)
    public ImageView ivTitleDistrub;
}

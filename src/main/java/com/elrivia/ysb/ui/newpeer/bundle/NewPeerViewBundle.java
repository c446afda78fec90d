/*
 * Holds public references to the title bar, refresh layout, list and empty-state views of the
 * new-peer screen. Each @InjectView id matches a findViewById call in
 * NewPeerViewBundle$project$component.fillView, which is what assigns the fields. Until fillView
 * has run, every field is null.
 */
package com.elrivia.ysb.ui.newpeer.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPeerViewBundle {

    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;

    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;

    /**
     * 等待他人邀请帧
     */
    @InjectView(id = R.id.pll_face_invite)
    public View faceInviteEmptyView;
    /**
     * 无关系人帧
     */
    @InjectView(id = R.id.pll_none_frame)
    public LinearLayout pllNoneFrame;

    @InjectView(id = R.id.tv_none_peer_tip)
    public TextView nonePeerTip;

    /**
     * 无黑马号帧
     */
    @InjectView(id = R.id.pll_no_id_frame)
    public View noIdFrameView;
}

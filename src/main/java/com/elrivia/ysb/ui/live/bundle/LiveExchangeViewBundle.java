/*
 * Holds seven public view references for the layout that LiveExchangeViewBundle$project$component
 * fills. The @InjectView ids here match the ids in that method one for one, and every field is
 * null until it runs.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveExchangeViewBundle {

    /**
     * Field order here does not matter: fillView assigns each field by name in its own order, with
     * ll_comment fifth.
     */
    @InjectView(id = R.id.ll_comment)
    public LinearLayout ll_comment;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout refreshLayout;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.iv_spread)
    public ImageView ivSpread;

    @InjectView(id = R.id.iv_roll)
    public ImageView ivRoll;
    @InjectView(id = R.id.ll_scholarship_notice)
    public LinearLayout llScholarshipNocice;
    @InjectView(id = R.id.vf_notice_scroll)
    public ViewFlipper vfNoticeScoll;
}

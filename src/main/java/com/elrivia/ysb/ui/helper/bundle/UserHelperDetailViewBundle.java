/*
 * Holds the widgets of one help-detail screen as public fields, each tagged with the resource id
 * that UserHelperDetailViewBundle$project$component.fillView looks up to assign it; the fields
 * stay null until that runs.
 */
package com.elrivia.ysb.ui.helper.bundle;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class UserHelperDetailViewBundle {

    /**
     * Each id here must match the one used in fillView, since that method does the actual binding.
     */
    @InjectView(id = R.id.ctb_title_bar)
    public  CustomTitleBar titleBar;
    @InjectView(id = R.id.tv_qa_video_title)
    public  TextView tvQaVideoTitle;
    @InjectView(id = R.id.tv_qa_video_desc)
    public  TextView tvQaVideoDesc;
    @InjectView(id = R.id.videoplayer)
    public  JzvdStd videoPlayer;
    @InjectView(id = R.id.pic_view_pager)
    public  ViewPager picViewPager;
    @InjectView(id = R.id.tv_num_index)
    public  TextView tvNumIndex;
    @InjectView(id = R.id.iv_arrow_left)
    public  ImageView ivLeftArr;
    @InjectView(id = R.id.iv_arrow_right)
    public  ImageView ivRightArr;
}

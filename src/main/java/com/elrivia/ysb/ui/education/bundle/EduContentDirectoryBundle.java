/*
 * Public view fields for one layout, split into two groups by the comments below. Every field in
 * both groups is bound the same way, in one fillView call of
 * EduContentDirectoryBundle$project$component.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 教育子目录包
 */
public class EduContentDirectoryBundle {
    //----------------基本不变-------------
    @InjectView(id = R.id.title_bar_root)
    public CustomTitleBar title_bar_root;
    @InjectView(id = R.id.title_bar_childs)
    public CustomTitleBar title_bar_childs;
    /**
     * Typed as LinearLayout, so the view under R.id.rl_cedu_bottom must be a LinearLayout or a
     * subclass for the cast in fillView to succeed.
     */
    @InjectView(id = R.id.rl_cedu_bottom)
    public LinearLayout rl_cedu_bottom;
    @InjectView(id = R.id.iv_move_to)
    public ImageView iv_move_to;
    @InjectView(id = R.id.tv_cedu_name)
    public TextView tv_cedu_name;
    //----------------根据需求调用-------------


    @InjectView(id = R.id.tv_empty_directory)
    public TextView tv_empty_directory;
    @InjectView(id = R.id.tv_right)
    public TextView tv_right;

    @InjectView(id = R.id.refresh_Layout)
    public SmartRefreshLayout refresh_Layout;
    @InjectView(id = R.id.rcl_rclv)
    public RecyclerView rcl_rclv;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollView;


}

/*
 * Seven public view fields, each linked by @InjectView to an id and filled by
 * EduContentDirectorySelectViewBundle$project$component; all of them stay null until fillView has
 * run.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * description：选择移动目录页面视图包
 */


public class EduContentDirectorySelectViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * progress and emptyFL share the FrameLayout type, so only their ids tell them apart.
     */
    @InjectView(id = R.id.progress)
    public FrameLayout progress;
    @InjectView(id = R.id.emptyFL)
    public FrameLayout emptyFL;
    @InjectView(id = R.id.ivCreateDirectory)
    public ImageView ivCreateDirectory;
    @InjectView(id = R.id.tv_move)
    public TextView tvMove;
}

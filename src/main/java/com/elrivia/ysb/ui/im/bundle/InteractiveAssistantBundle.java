package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 互动小助手界面控件
 */
public class InteractiveAssistantBundle {

    //标题栏
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    //展示互动小助手信息
    @InjectView(id = R.id.rv_interactive_assistant)
    public RecyclerView rv_interactive_assistant;

    //标题栏免打扰图标
    @InjectView(id = R.id.iv_title_disturb)
    public ImageView iv_title_disturb;

    //侧滑按钮
    @InjectView(id = R.id.iv_one)
    public ImageView iv_one;

    //互动小助手刷新控件
    @InjectView(id = R.id.refresh_layout_interactive_assistant)
    public SmartRefreshLayout refresh_layout_interactive_assistant;

    //红包计划
    @InjectView(id = R.id.rl_spread_plan)
    public RelativeLayout rl_spread_plan;

    //传播后广告投放
    @InjectView(id = R.id.rl_advert_page)
    public RelativeLayout rl_advert_page;

    //控制广告不影响item
    @InjectView(id = R.id.ll_group)
    public LinearLayout ll_group;



}

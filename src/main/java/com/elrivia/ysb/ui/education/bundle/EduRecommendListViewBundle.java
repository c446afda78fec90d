package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 描述：推荐更多弹窗对象
 **/
public class EduRecommendListViewBundle {

    //标题栏
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    //刷新控件
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    //滚动视图布局
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    //教程推荐布局
    @InjectView(id = R.id.rl_edu)
    public RelativeLayout rl_edu;

    //教程推荐列表布局
    @InjectView(id = R.id.rv_edu)
    public RecyclerView rv_edu;

    //会议推荐布局
    @InjectView(id = R.id.rl_meeting)
    public RelativeLayout rl_meeting;

    //会议推荐列表布局
    @InjectView(id = R.id.rv_meeting)
    public RecyclerView rv_meeting;

    /**
     * 推荐更多
     */
    //推荐更多页面布局
    @InjectView(id = R.id.pll_more_recommend)
    public LinearLayout pll_more_recommend;

    //推荐列表布局
    @InjectView(id = R.id.ll_more_recommend_list)
    public LinearLayout ll_more_recommend_list;

    //推荐列表内容布局
    @InjectView(id = R.id.ll_more_recommend_content)
    public LinearLayout ll_more_recommend_content;

    //暂无数据页面布局
    @InjectView(id = R.id.pll_no_data)
    public LinearLayout pll_no_data;

    //创建按钮布局
    @InjectView(id = R.id.fl_more)
    public FrameLayout fl_more;

    //刷新控件
    @InjectView(id = R.id.smart_refresh_Layout_two)
    public SmartRefreshLayout smart_refresh_Layout_two;

    //滚动视图布局
    @InjectView(id = R.id.scrollview_two)
    public NestedScrollView scrollview_two;

    //推荐列表布局
    @InjectView(id = R.id.rv_more_recommend)
    public RecyclerView rv_more_recommend;

    //关闭按钮
    @InjectView(id = R.id.iv_close)
    public ImageView iv_close;

}

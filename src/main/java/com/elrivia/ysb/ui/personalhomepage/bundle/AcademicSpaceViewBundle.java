/*
 * Holds the widgets of the academic space screen: status and title bars, header images, name,
 * list, refresh container and the message and posting areas. Each field is tagged with @InjectView
 * and its layout id, and all of them stay null until the companion component's fillView assigns
 * them.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds no logic. The field types, several of them the project's percent layouts, must match the
 * view classes the layout declares under each id.
 */
public class AcademicSpaceViewBundle {
    /**
     * status_bar is typed as a plain View, so any view class in the layout is accepted under this
     * id.
     */
    @InjectView(id = R.id.status_bar)
    public View status_bar;
    @InjectView(id = R.id.title_bar)
    public PercentLinearLayout title_bar;
    @InjectView(id = R.id.iv_back_icon)
    public ImageView iv_back_icon;
    // 标题头的分隔线
    @InjectView(id = R.id.view_cut_off_rule)
    public View view_cut_off_rule;
    /**
     * pll_icon_one is a PercentRelativeLayout, while title_bar is a PercentLinearLayout. Swapping
     * the layout's container types would break the casting assignments.
     */
    @InjectView(id = R.id.pll_icon_one)
    public PercentRelativeLayout pll_icon_one;
    @InjectView(id = R.id.iv_one)
    public ImageView iv_one;
    @InjectView(id = R.id.tv_new_msg)
    public TextView tv_new_msg;

    @InjectView(id = R.id.prl_head)
    public PercentRelativeLayout prl_head;
    @InjectView(id = R.id.iv_head_one)
    public ImageView iv_head_one;
    @InjectView(id = R.id.iv_head_two)
    public ImageView iv_head_two;
    // 更换封面提示
    @InjectView(id = R.id.tv_change_cover_hint)
    public TextView tv_change_cover_hint;
    // 头部阴影
    @InjectView(id = R.id.iv_head_top_shadow)
    public ImageView iv_head_top_shadow;
    @InjectView(id = R.id.biv_head)
    public ImageView biv_head;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    /**
     * The field is camel-cased while the id is lowercase, and the companion class follows this
     * mapping.
     */
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollView;
    /**
     * The field is spelled recycleview here and in its id, and both must stay spelled the same
     * way.
     */
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;

    //发表
    @InjectView(id = R.id.pll_send_news)
    public PercentLinearLayout pll_send_news;
    @InjectView(id = R.id.view_line)
    public View view_line;
    @InjectView(id = R.id.pll_line)
    public PercentRelativeLayout pll_line;
    @InjectView(id = R.id.space)
    public Space space;
    //没有数据展示
    @InjectView(id = R.id.pll_no_data_academic)
    public PercentRelativeLayout noData;

    @InjectView(id = R.id.pll_head_part)
    public PercentLinearLayout pllHeadPart;

    @InjectView(id = R.id.iv_refresh)
    public ImageView ivRefresh;

    /**
     * The field name keeps the id's spelling exactly, so the lookup in the companion class matches
     * it.
     */
    @InjectView(id = R.id.pll_send_academikc_space)
    public PercentLinearLayout pll_send_academikc_space;
    @InjectView(id = R.id.ll_news_message)
    public LinearLayout ll_news_message;
    @InjectView(id = R.id.iv_news_head)
    public ImageView iv_news_head;
    @InjectView(id = R.id.tv_news_num)
    public TextView tv_news_num;
}

/*
 * Holds public references to the views of a search layout, each tagged with @InjectView and its
 * resource id. The fields are the shared search controls followed by repeated sections. Eleven
 * sections, suffixed 000, 00, 0 and 1 through 8, each have a container, title, condition text,
 * "more" layout and list. The section suffixed 9 has only a container and list, so sixty-two
 * fields in all are filled by the companion component class.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * desc:大搜索
 */
public class BigSearchBundle {
    /**
     * Every field below is a public, non-final field written by the component's fillView. None is
     * set before that call, so each is null until then.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    /**
     * The field is named etSearch while its id is et_search. The component pairs them by hand.
     */
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.tv_empty_content)
    public TextView tv_empty_content;
    /**
     * The id's capital L in refresh_Layout is part of the resource name and must match the layout.
     */
    @InjectView(id = R.id.refresh_Layout)
    public SmartRefreshLayout refresh_Layout;
    /**
     * Typed as NestedScrollView, so the layout element with the scrollview id must be one for the
     * component's cast to succeed.
     */
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    /**
     * The first section group, suffix 000. Its five fields are the container, title, condition
     * text, "more" layout and RecyclerView.
     */
    @InjectView(id = R.id.ll_000)
    public LinearLayout ll_000;
    @InjectView(id = R.id.tv_title_000)
    public TextView tv_title_000;
    @InjectView(id = R.id.tv_condition_000)
    public TextView tv_condition_000;
    @InjectView(id = R.id.rl_more_000)
    public RelativeLayout rl_more_000;
    @InjectView(id = R.id.rcl_rclv_000)
    public RecyclerView rcl_rclv_000;

    /**
     * Section group 00 repeats the five-field pattern of group 000.
     */
    @InjectView(id = R.id.ll_00)
    public LinearLayout ll_00;
    @InjectView(id = R.id.tv_title_00)
    public TextView tv_title_00;
    @InjectView(id = R.id.tv_condition_00)
    public TextView tv_condition_00;
    @InjectView(id = R.id.rl_more_00)
    public RelativeLayout rl_more_00;
    @InjectView(id = R.id.rcl_rclv_00)
    public RecyclerView rcl_rclv_00;

    /**
     * Section group 0 completes the three zero-padded suffixes before the numbered ones.
     */
    @InjectView(id = R.id.ll_0)
    public LinearLayout ll_0;
    @InjectView(id = R.id.tv_title_0)
    public TextView tv_title_0;
    @InjectView(id = R.id.tv_condition_0)
    public TextView tv_condition_0;
    @InjectView(id = R.id.rl_more_0)
    public RelativeLayout rl_more_0;
    @InjectView(id = R.id.rcl_rclv_0)
    public RecyclerView rcl_rclv_0;

    /**
     * Section groups 1 to 8 each declare the same five fields, differing only in suffix.
     */
    @InjectView(id = R.id.ll_1)
    public LinearLayout ll_1;
    @InjectView(id = R.id.tv_title_1)
    public TextView tv_title_1;
    @InjectView(id = R.id.tv_condition_1)
    public TextView tv_condition_1;
    @InjectView(id = R.id.rl_more_1)
    public RelativeLayout rl_more_1;
    @InjectView(id = R.id.rcl_rclv_1)
    public RecyclerView rcl_rclv_1;

    @InjectView(id = R.id.ll_2)
    public LinearLayout ll_2;
    @InjectView(id = R.id.tv_title_2)
    public TextView tv_title_2;
    @InjectView(id = R.id.tv_condition_2)
    public TextView tv_condition_2;
    @InjectView(id = R.id.rl_more_2)
    public RelativeLayout rl_more_2;
    @InjectView(id = R.id.rcl_rclv_2)
    public RecyclerView rcl_rclv_2;

    @InjectView(id = R.id.ll_3)
    public LinearLayout ll_3;
    @InjectView(id = R.id.tv_title_3)
    public TextView tv_title_3;
    @InjectView(id = R.id.tv_condition_3)
    public TextView tv_condition_3;
    @InjectView(id = R.id.rl_more_3)
    public RelativeLayout rl_more_3;
    @InjectView(id = R.id.rcl_rclv_3)
    public RecyclerView rcl_rclv_3;

    @InjectView(id = R.id.ll_4)
    public LinearLayout ll_4;
    @InjectView(id = R.id.tv_title_4)
    public TextView tv_title_4;
    @InjectView(id = R.id.tv_condition_4)
    public TextView tv_condition_4;
    @InjectView(id = R.id.rl_more_4)
    public RelativeLayout rl_more_4;
    @InjectView(id = R.id.rcl_rclv_4)
    public RecyclerView rcl_rclv_4;

    /**
     * Section group 5 follows the same five-field pattern as the other numbered groups.
     */
    @InjectView(id = R.id.ll_5)
    public LinearLayout ll_5;
    @InjectView(id = R.id.tv_title_5)
    public TextView tv_title_5;
    @InjectView(id = R.id.tv_condition_5)
    public TextView tv_condition_5;
    @InjectView(id = R.id.rl_more_5)
    public RelativeLayout rl_more_5;
    @InjectView(id = R.id.rcl_rclv_5)
    public RecyclerView rcl_rclv_5;

    @InjectView(id = R.id.ll_6)
    public LinearLayout ll_6;
    @InjectView(id = R.id.tv_title_6)
    public TextView tv_title_6;
    @InjectView(id = R.id.tv_condition_6)
    public TextView tv_condition_6;
    @InjectView(id = R.id.rl_more_6)
    public RelativeLayout rl_more_6;
    @InjectView(id = R.id.rcl_rclv_6)
    public RecyclerView rcl_rclv_6;

    @InjectView(id = R.id.ll_7)
    public LinearLayout ll_7;
    @InjectView(id = R.id.tv_title_7)
    public TextView tv_title_7;
    @InjectView(id = R.id.tv_condition_7)
    public TextView tv_condition_7;
    @InjectView(id = R.id.rl_more_7)
    public RelativeLayout rl_more_7;
    @InjectView(id = R.id.rcl_rclv_7)
    public RecyclerView rcl_rclv_7;

    /**
     * Group 8 is the last group with a title, condition text and "more" layout.
     */
    @InjectView(id = R.id.ll_8)
    public LinearLayout ll_8;
    @InjectView(id = R.id.tv_title_8)
    public TextView tv_title_8;
    @InjectView(id = R.id.tv_condition_8)
    public TextView tv_condition_8;
    @InjectView(id = R.id.rl_more_8)
    public RelativeLayout rl_more_8;
    @InjectView(id = R.id.rcl_rclv_8)
    public RecyclerView rcl_rclv_8;

    /**
     * Group 9 declares only a container and a list. Code that loops over groups cannot expect
     * title or "more" views here.
     */
    @InjectView(id = R.id.ll_9)
    public LinearLayout ll_9;
    @InjectView(id = R.id.rcl_rclv_9)
    public RecyclerView rcl_rclv_9;
}

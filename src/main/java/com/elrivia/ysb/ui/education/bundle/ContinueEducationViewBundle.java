/*
 * Holds public references to the views of one screen layout, each field tagged with @InjectView
 * carrying its layout resource id. ContinueEducationViewBundle$project$component assigns every
 * field by findViewById with the same id. The fields are null until that fill runs, and stay null
 * afterwards for any id the layout lacks. They cover a top bar area, a scrolling body with two
 * parallel sets of radio buttons, texts, images and lists, and no-data, not-open and three-icon
 * areas.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.StickyScrollView;
import com.elrivia.ysb.view.WaveView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 功能：继续教育视图Bundle注入注解
 */
public class ContinueEducationViewBundle {

    /***一键置顶按钮*/
    @InjectView(id = R.id.fab_send)
    public FloatingActionButton fab_send;

    /**
     * Typed as the project's StickyScrollView; the filler casts to this type explicitly.
     */
    @InjectView(id = R.id.sv_manage)
    public StickyScrollView sv_manage;

    /***会议顶部*/
    @InjectView(id = R.id.ll_top)
    public LinearLayout ll_top;
    /**
     * Plain View fields such as this one, view_state_bar and line_member accept any view class at
     * their id.
     */
    @InjectView(id = R.id.view_alpha)
    public View view_alpha;
    @InjectView(id = R.id.fl_top)
    public FrameLayout fl_top;
    @InjectView(id = R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @InjectView(id = R.id.pll_content)
    public LinearLayout pll_content;
    /**
     * pll_not_open and ll_not_open use different ids, so they are two distinct views despite their
     * similar names.
     */
    @InjectView(id = R.id.pll_not_open)
    public LinearLayout pll_not_open;
    @InjectView(id = R.id.view_state_bar)
    public View view_state_bar;
    @InjectView(id = R.id.rl_back)
    public RelativeLayout rl_back;
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;

    /***会议主体*/
    @InjectView(id = R.id.fl_content)
    public FrameLayout fl_content;
    @InjectView(id = R.id.classics_header)
    public ClassicsHeader classics_header;
    @InjectView(id = R.id.pll_head)
    public LinearLayout pll_head;
    /**
     * The refresh container and classics_header are SmartRefreshLayout library types, so the
     * layout must declare those classes or subclasses at these ids, or assignment fails.
     */
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.sv_edu_content)
    public NestedScrollView sv_edu_content;
    @InjectView(id = R.id.ll_edu_content)
    public LinearLayout ll_edu_content;
    @InjectView(id = R.id.ll_edu_content_two)
    public LinearLayout ll_edu_content_two;
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.pll_rostrum)
    public LinearLayout pll_rostrum;
    @InjectView(id = R.id.space_one)
    public Space space_one;
    @InjectView(id = R.id.space_two)
    public Space space_two;
    @InjectView(id = R.id.space_three)
    public Space space_three;
    @InjectView(id = R.id.ll_speechmaker)
    public LinearLayout ll_speechmaker;
    @InjectView(id = R.id.iv_speechmaker)
    public SpecialShapeImageView iv_speechmaker;
    @InjectView(id = R.id.tv_speechmaker)
    public TextView tv_speechmaker;
    @InjectView(id = R.id.ll_compere)
    public LinearLayout ll_compere;
    @InjectView(id = R.id.iv_compere)
    public SpecialShapeImageView iv_compere;
    @InjectView(id = R.id.tv_compere)
    public TextView tv_compere;
    @InjectView(id = R.id.prl_record)
    public RelativeLayout prl_record;
    @InjectView(id = R.id.wave_view)
    public WaveView wave_view;
    @InjectView(id = R.id.iv_record)
    public ImageView iv_record;
    @InjectView(id = R.id.pll_member)
    public LinearLayout pll_member;
    @InjectView(id = R.id.tv_member_count)
    public TextView tv_member_count;
    @InjectView(id = R.id.tv_join_meeting)
    public TextView tv_join_meeting;
    @InjectView(id = R.id.line_member)
    public View line_member;
    /**
     * Although named like a radio group, this field is a LinearLayout, so only LinearLayout
     * methods are available through it.
     */
    @InjectView(id = R.id.radio_group)
    public LinearLayout radio_group;
    /**
     * rb_platform and rb_meetingplace are each paired with a content TextView; the platform one
     * also has an ImageView.
     */
    @InjectView(id = R.id.rb_platform)
    public RadioButton rb_platform;
    @InjectView(id = R.id.tv_platform_content)
    public TextView tv_platform_content;
    @InjectView(id = R.id.iv_platform)
    public ImageView iv_platform;
    @InjectView(id = R.id.rb_meetingplace)
    public RadioButton rb_meetingplace;
    @InjectView(id = R.id.tv_meetingplace_content)
    public TextView tv_meetingplace_content;
    @InjectView(id = R.id.tv_meeting_new_msg)
    public TextView tv_meeting_new_msg;
    /**
     * Two RecyclerViews, one for the platform side and one for the meeting-place side; no adapter
     * is set by the injection.
     */
    @InjectView(id = R.id.rv_platform)
    public RecyclerView rv_platform;
    @InjectView(id = R.id.rv_meetingplace)
    public RecyclerView rv_meetingplace;

    /**
     * pll_suspend starts a second set of the same radio, text and image fields with _two ids, so
     * code that should show the same state in both sets has to update each set separately.
     */
    @InjectView(id = R.id.pll_suspend)
    public LinearLayout pll_suspend;
    @InjectView(id = R.id.rb_platform_two)
    public RadioButton rb_platform_two;
    @InjectView(id = R.id.tv_platform_content_two)
    public TextView tv_platform_content_two;
    @InjectView(id = R.id.iv_platform_two)
    public ImageView iv_platform_two;
    @InjectView(id = R.id.rb_meetingplace_two)
    public RadioButton rb_meetingplace_two;
    @InjectView(id = R.id.tv_meetingplace_content_two)
    public TextView tv_meetingplace_content_two;
    @InjectView(id = R.id.tv_meeting_new_msg_two)
    public TextView tv_meeting_new_msg_two;

    /**
     * The no-data RelativeLayout and pll_recycle have separate ids, so they can be shown or hidden
     * independently.
     */
    @InjectView(id = R.id.prl_no_data)
    public RelativeLayout prl_no_data;
    @InjectView(id = R.id.pll_recycle)
    public LinearLayout pll_recycle;

    @InjectView(id = R.id.ll_not_open)
    public LinearLayout ll_not_open;

    /**会议三图标展示*/
    @InjectView(id = R.id.pll_icon_three)
    public RelativeLayout pll_icon_three;
    /**
     * A third new-message TextView, alongside tv_meeting_new_msg and tv_meeting_new_msg_two.
     */
    @InjectView(id = R.id.tv_new_msg_three)
    public TextView tv_new_msg_three;
}

package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * className：ContinueEduNewSettingViewBundle
 * <p>
 * packageName：com.elrivia.ysb.ui.education.bundle
 */
public class ContinueEduNewSettingViewBundle {

    /**
     * 标题栏
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    /**
     * 滚动 view
     */
    @InjectView(id = R.id.sv_content)
    public ScrollView sv_content;
    /**
     * 会议题目图标
     */
    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;
    /**
     * 会议题目
     */
    @InjectView(id = R.id.tv_edu_name)
    public TextView tv_edu_name;
    /**
     * 会议标签
     */
    @InjectView(id = R.id.tv_edu_title)
    public TextView tv_edu_title;
    /**
     * 会议类型
     */
    @InjectView(id = R.id.tv_type_desc)
    public TextView tv_type_desc;
    /**
     * 开启当前会议间隔线
     */
    @InjectView(id = R.id.v_line_open_edu)
    public View v_line_open_edu;
    /**
     * 布局开启当前会议
     */
    @InjectView(id = R.id.pll_open_edu)
    public LinearLayout pll_open_edu;
    /**
     * 开启当前会议标题文字
     */
    @InjectView(id = R.id.tv_open_edu_title)
    public TextView tv_open_edu_title;
    /**
     * 开启当前会议标题文字
     */
    @InjectView(id = R.id.tv_open_edu)
    public TextView tv_open_edu;
    /**
     * 发放学分布局
     */
    @InjectView(id = R.id.pll_grant)
    public LinearLayout pll_grant;
    /**
     * 发放学分文字
     */
    @InjectView(id = R.id.tv_grant_amount)
    public TextView tv_grant_amount;
    /**
     * 发放学分间隔线
     */
    @InjectView(id = R.id.v_line_grant)
    public View v_line_grant;
    /**
     * 会议创建者
     */
    @InjectView(id = R.id.tv_edu_creator)
    public TextView tv_edu_creator;
    /**
     * 会议台上成员布局
     */
    @InjectView(id = R.id.pll_rostrum_member)
    public LinearLayout pll_rostrum_member;
    /**
     * 会议台上成员间隔线
     */
    @InjectView(id = R.id.v_rostrum_member)
    public View v_rostrum_member;
    /**
     * 邀请嘉宾布局
     */
    @InjectView(id = R.id.pll_invited_guests)
    public LinearLayout pll_invited_guests;
    /**
     * 邀请嘉宾文字
     */
    @InjectView(id = R.id.tv_invited_guests)
    public TextView tv_invited_guests;
    /**
     * 嘉宾布局间隔线
     */
    @InjectView(id = R.id.v_invited_guests)
    public View v_invited_guests;
    /**
     * 会议协同人
     */
    @InjectView(id = R.id.tv_edu_host)
    public TextView tv_edu_host;
    /**
     * 沟通群布局
     */
    @InjectView(id = R.id.pll_communication_group)
    public LinearLayout pll_communication_group;
    /**
     * 沟通群间隔线
     */
    @InjectView(id = R.id.v_line_group)
    public View v_line_group;
    /**
     * 线下会议布局
     */
    @InjectView(id = R.id.pll_offline_meeting)
    public LinearLayout pll_offline_meeting;
    /**
     * 线下会议间隔线
     */
    @InjectView(id = R.id.v_line_offline_meeting)
    public View v_line_offline_meeting;
    /**
     * 公开会议布局
     */
    @InjectView(id = R.id.pll_open_meeting)
    public LinearLayout pll_open_meeting;
    /**
     * 公开会议开关
     */
    @InjectView(id = R.id.sv_open_meeting)
    public ToggleButton sv_open_meeting;
    /**
     * 公开会议间隔线
     */
    @InjectView(id = R.id.v_line_open)
    public View v_line_open;
    /**
     * 公开会议 hint
     */
    @InjectView(id = R.id.tv_open_meeting_hint)
    public TextView tv_open_meeting_hint;
    /**
     * 公开随访布局
     */
    @InjectView(id = R.id.pll_open_visit)
    public LinearLayout pll_open_visit;
    /**
     * 公开随访间隔线
     */
    @InjectView(id = R.id.v_line_visit)
    public View v_line_visit;
    /**
     * 公开随访开关
     */
    @InjectView(id = R.id.sv_open_visit)
    public ToggleButton sv_open_visit;
    /**
     * 免打扰开关
     */
    @InjectView(id = R.id.sv_disturb)
    public ToggleButton sv_disturb;
    /**
     * 改签推荐布局
     */
    @InjectView(id = R.id.pll_recommend)
    public LinearLayout pll_recommend;
    /**
     * 改签推荐开关
     */
    @InjectView(id = R.id.sv_recommend)
    public ToggleButton sv_recommend;
    /**
     * 全员发布布局
     */
    @InjectView(id = R.id.pfl_full_push)
    public LinearLayout pfl_full_push;
    /**
     * 全员发布文字
     */
    @InjectView(id = R.id.tv_full_push)
    public TextView tv_full_push;
    /**
     * 根布局
     */
    @InjectView(id = R.id.pll_root_view)
    public LinearLayout pll_root_view;
    /**
     * 底部随访提示 hint
     */
    @InjectView(id = R.id.tv_below_visit_hint)
    public TextView tv_below_visit_hint;
}

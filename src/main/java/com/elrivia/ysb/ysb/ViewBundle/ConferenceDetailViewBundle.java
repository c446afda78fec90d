/*
 * Holds public, mutable references to the widgets of one screen, one field per layout id, each
 * tagged with @InjectView naming that id. The class has no methods;
 * ConferenceDetailViewBundle$project$component.fillView fills the fields by looking up the same
 * ids in a root view. Code that reads these fields must run after that fill and must cope with
 * null for any id the inflated layout lacks.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * The fields are public, which lets the component class store into them with direct field
 * assignments.
 */
public class ConferenceDetailViewBundle {
    /**
     * The annotation id, not the field name, ties the field to the layout. The component looks up
     * this same id.
     */
    @InjectView(id = R.id.ll_live_st_end)
    public LinearLayout ll_live_st_end;//如果端到端没有开始,则显示ll_live_st_end

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    /**
     * 内容
     **/
    //推屏页面-----------------------------------------------------------------------------------------------
    @InjectView(id = R.id.title_bar1)
    public RelativeLayout titleBar1;
    @InjectView(id = R.id.tv_speakman1)
    public TextView tv_speakman1;
    @InjectView(id = R.id.viewpage_live)
    public ViewPager viewpage_live;
    @InjectView(id = R.id.tv_meeting_type)
    public TextView tv_meeting_type;
    @InjectView(id = R.id.tv_leavemsg_count)
    public TextView tv_leavemsg_count;
    @InjectView(id = R.id.tv_live_end_start)
    public TextView tv_live_end_start;

    @InjectView(id = R.id.iv_speaker_head)
    public RoundedImageView iv_speaker_head; //演讲者头像;
    @InjectView(id = R.id.iv_voice)
    public ImageView iv_voice;//语音
    @InjectView(id = R.id.iv_notice_patient)
    public ImageView iv_notice_patient; //通知患者观看;
    @InjectView(id = R.id.rl_open_screenplay)
    public RelativeLayout rl_open_screenplay;//开始推频
    @InjectView(id = R.id.rotate_iv)
    public ImageView rotate_iv;
    @InjectView(id = R.id.rl_live_end_start) //直播端对端结束;
    public RelativeLayout rl_live_end_start;
    /**
     * The field name and the id differ here. Search by R.id.nertc_vidwoview_screen when tracing
     * where this view comes from in the layout.
     */
    @InjectView(id = R.id.nertc_vidwoview_screen)
    public NERtcVideoView share_dektop_nertc;

    /**
     * 参会人员
     **/
    @InjectView(id = R.id.recyclerView_leavemsg)
    public RecyclerView recyclerView_leavemsg;
    /**
     * Binding stores only the RecyclerView reference; no adapter or layout manager is set by it.
     */
    @InjectView(id = R.id.recyclerView_users)
    public RecyclerView recyclerView_users;
    /**
     * 初始化页面---------------------------------------------------------------------------------------------
     **/
    //下方入会方式
    @InjectView(id = R.id.rl_bottom_tap)
    public RelativeLayout rl_bottom_tap;
    @InjectView(id = R.id.rl_bottom_label)
    public RelativeLayout rl_bottom_label;
    @InjectView(id = R.id.ll_meeting_switch_audio)
    public LinearLayout ll_meeting_switch_audio;
    @InjectView(id = R.id.ll_meeting_share_video)
    public LinearLayout ll_meeting_share_video;
    @InjectView(id = R.id.tv_meeting_share_video)
    public TextView tv_meeting_share_video;
    @InjectView(id = R.id.tv_meeting_switch_audio)
    public TextView tv_meeting_switch_audio;
    @InjectView(id = R.id.iv_meeting_share_video)
    public ImageView iv_meeting_share_video;
    @InjectView(id = R.id.iv_meeting_switch_audio)
    public ImageView iv_meeting_switch_audio;
    @InjectView(id = R.id.ll_meeting_share_desktop)
    public LinearLayout ll_meeting_share_desktop;
    @InjectView(id = R.id.tv_meeting_share_desktop)
    public TextView tv_meeting_share_desktop;
    @InjectView(id = R.id.iv_meeting_share_desktop)
    public ImageView iv_meeting_share_desktop;
    //成员管理
    @InjectView(id = R.id.ll_member_manager)
    public LinearLayout ll_member_manager;
    @InjectView(id = R.id.lt_circle_dot)
    public LinearLayout lt_circle_dot;
    @InjectView(id = R.id.tv_more_speaker)
    public TextView tv_more_speaker;//更多人员

    /**
     * Declared as RelativeLayout, so a different container class under this id in the layout makes
     * the component's cast fail.
     */
    @InjectView(id = R.id.rl_loading)
    public RelativeLayout rl_loading;

    @InjectView(id = R.id.iv_enter)
    public ImageView iv_enter;//键盘
    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;//头像

    @InjectView(id = R.id.iv_icon)
    public ImageView iv_icon;//自己的头像
    /**
     * Declared as View rather than a concrete widget, so the component stores it without a cast.
     * Callers get only View methods unless they cast it themselves.
     */
    @InjectView(id = R.id.rl_leavemsg_count)
    public android.view.View rl_leavemsg_count;//留言数
    @InjectView(id = R.id.ll_talk)
    public android.view.View ll_talk;//留言条
    @InjectView(id = R.id.dv_comment)
    public com.elrivia.ysb.ysb.view.ConferenceCommentView dv_comment;//最新留言
    /**
     * The type is written fully qualified instead of imported. It must stay in line with the cast
     * in the component's fillView.
     */
    @InjectView(id = R.id.liveTime)
    public android.widget.Chronometer liveTime;//直播时长
}

/*
 * Copies widget references out of an inflated layout into the public fields of a
 * ConferenceDetailViewBundle. fillView casts its model argument to that bundle. For each field it
 * calls findViewById on the given root view, using the same R.id that the field's @InjectView
 * annotation names, and stores the result cast to the field's declared type. The lookups do not
 * depend on each other, so their order carries no meaning. Until this runs the bundle's fields are
 * null; afterwards each holds whatever the root's hierarchy returned for its id.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * The generic parameter fixes the third fillView argument to View, so the caller passes a layout
 * root whose hierarchy holds all the ids looked up below.
 */
public class ConferenceDetailViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object modle, View view) {
        // A model of any other class makes this cast throw ClassCastException. A null model passes
        // the cast but fails with NullPointerException at the first field store below.
        ConferenceDetailViewBundle dataModle = (ConferenceDetailViewBundle) modle;
                // findViewById returns null when the id is not in the view's hierarchy, so a
                // layout lacking an id leaves that field null instead of failing here. An id bound
                // to a widget of a different class makes the cast throw ClassCastException.
                dataModle.viewpage_live = (android.support.v4.view.ViewPager) view.findViewById(R.id.viewpage_live);
                dataModle.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar);
                dataModle.titleBar1 = (android.widget.RelativeLayout) view.findViewById(R.id.title_bar1);
                dataModle.tv_speakman1 = (android.widget.TextView) view.findViewById(R.id.tv_speakman1);
                dataModle.tv_meeting_type = (android.widget.TextView) view.findViewById(R.id.tv_meeting_type);
                dataModle.tv_leavemsg_count = (android.widget.TextView) view.findViewById(R.id.tv_leavemsg_count);
                dataModle.tv_live_end_start = (android.widget.TextView) view.findViewById(R.id.tv_live_end_start);
                dataModle.rl_live_end_start = (android.widget.RelativeLayout) view.findViewById(R.id.rl_live_end_start);
                dataModle.ll_live_st_end = (android.widget.LinearLayout) view.findViewById(R.id.ll_live_st_end);
                dataModle.iv_voice = (android.widget.ImageView) view.findViewById(R.id.iv_voice);
                dataModle.iv_notice_patient = (android.widget.ImageView) view.findViewById(R.id.iv_notice_patient);
                dataModle.rl_open_screenplay = (android.widget.RelativeLayout) view.findViewById(R.id.rl_open_screenplay);
                // The field name and the layout id differ here (share_dektop_nertc against
                // nertc_vidwoview_screen). A rename of either must keep this line and the bundle's
                // annotation pointing at the same id.
                dataModle.share_dektop_nertc = (com.netease.lava.nertc.sdk.video.NERtcVideoView) view.findViewById(R.id.nertc_vidwoview_screen);
                dataModle.rl_bottom_tap = (android.widget.RelativeLayout) view.findViewById(R.id.rl_bottom_tap);
                dataModle.rl_bottom_label = (android.widget.RelativeLayout) view.findViewById(R.id.rl_bottom_label);
                dataModle.ll_meeting_switch_audio = (android.widget.LinearLayout) view.findViewById(R.id.ll_meeting_switch_audio);
                dataModle.ll_meeting_share_video = (android.widget.LinearLayout) view.findViewById(R.id.ll_meeting_share_video);
                dataModle.tv_meeting_share_video = (android.widget.TextView) view.findViewById(R.id.tv_meeting_share_video);
                dataModle.tv_meeting_switch_audio = (android.widget.TextView) view.findViewById(R.id.tv_meeting_switch_audio);
                dataModle.iv_meeting_share_video = (android.widget.ImageView) view.findViewById(R.id.iv_meeting_share_video);
                dataModle.iv_meeting_switch_audio = (android.widget.ImageView) view.findViewById(R.id.iv_meeting_switch_audio);
                dataModle.ll_meeting_share_desktop = (android.widget.LinearLayout) view.findViewById(R.id.ll_meeting_share_desktop);
                dataModle.tv_meeting_share_desktop = (android.widget.TextView) view.findViewById(R.id.tv_meeting_share_desktop);
                dataModle.iv_meeting_share_desktop = (android.widget.ImageView) view.findViewById(R.id.iv_meeting_share_desktop);
                dataModle.ll_member_manager = (android.widget.LinearLayout) view.findViewById(R.id.ll_member_manager);
                dataModle.lt_circle_dot = (android.widget.LinearLayout) view.findViewById(R.id.lt_circle_dot);
                dataModle.tv_more_speaker = (android.widget.TextView) view.findViewById(R.id.tv_more_speaker);
                dataModle.rl_loading = (android.widget.RelativeLayout) view.findViewById(R.id.rl_loading);
                dataModle.iv_enter = (android.widget.ImageView) view.findViewById(R.id.iv_enter);
                dataModle.iv_head = (com.elrivia.ysb.view.SpecialShapeImageView) view.findViewById(R.id.iv_head);
                dataModle.rotate_iv = (android.widget.ImageView) view.findViewById(R.id.rotate_iv);
                dataModle.iv_speaker_head = (com.makeramen.roundedimageview.RoundedImageView) view.findViewById(R.id.iv_speaker_head);
                dataModle.recyclerView_leavemsg = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recyclerView_leavemsg);
                dataModle.recyclerView_users = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recyclerView_users);
                dataModle.iv_icon = (android.widget.ImageView) view.findViewById(R.id.iv_icon);
                // No cast is needed here or on the next line, because rl_leavemsg_count and
                // ll_talk are declared as plain View, so any widget type under these ids is
                // accepted.
                dataModle.rl_leavemsg_count = view.findViewById(R.id.rl_leavemsg_count);
                dataModle.ll_talk = view.findViewById(R.id.ll_talk);
                dataModle.dv_comment = (com.elrivia.ysb.ysb.view.ConferenceCommentView) view.findViewById(R.id.dv_comment);
                // Only the Chronometer reference is stored; this method does not start or reset
                // it.
                dataModle.liveTime = (android.widget.Chronometer) view.findViewById(R.id.liveTime);
    }

}

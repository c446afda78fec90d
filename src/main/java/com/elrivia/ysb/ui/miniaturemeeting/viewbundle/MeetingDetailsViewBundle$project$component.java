/*
 * Copies views from an inflated layout into the public fields of a MeetingDetailsViewBundle.
 * fillView gets the bundle as injectViewTarget and the layout root as injectView. For each field
 * it looks up a resource id under that root with findViewById, casts the result to the field's
 * declared type and stores it. The bundle has no logic of its own, so after this call other code
 * reaches every widget through its fields. Each id here matches the @InjectView id on the bundle
 * field it fills, so a field added, removed or retyped on one side must be changed on the other
 * too.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.player.AdvanceTextureView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class MeetingDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * Does plain field assignments in source order. injectView must be the root of a layout that
     * has these ids. findViewById returns null for an id it cannot find under that root, and null
     * passes every cast, so that field silently stays null.
     */
    @Override
    public void fillView(Object injectViewBind, Object injectViewTarget, View injectView) {
        // This cast throws ClassCastException for any other target class before a field is
        // touched, so only MeetingDetailsViewBundle instances can be filled here.
        MeetingDetailsViewBundle bundle = (MeetingDetailsViewBundle) injectViewTarget;
        // Each cast must match the class of the view inflated for that id. For example, if
        // title_bar were inflated as a plain LinearLayout, the CustomTitleBar cast would throw
        // here, and every later field would keep its prior value, which is null on a fresh bundle.
        bundle.titleBar = (CustomTitleBar) injectView.findViewById(R.id.title_bar);
        bundle.tvSwitchAudio = (TextView) injectView.findViewById(R.id.tv_meeting_switch_audio);
        bundle.llSwtichAudio = (LinearLayout) injectView.findViewById(R.id.ll_meeting_switch_audio);
        bundle.tvSwitchVideo = (TextView) injectView.findViewById(R.id.tv_meeting_switch_video);
        bundle.llSwtichVideo = (LinearLayout) injectView.findViewById(R.id.ll_meeting_switch_video);
        bundle.rlIncludeSpeech = (RelativeLayout) injectView.findViewById(R.id.include_speech);
        bundle.rlIndludeJoin = (RelativeLayout) injectView.findViewById(R.id.indlude_join);
        bundle.surfaceview_join = (AdvanceTextureView) injectView.findViewById(R.id.surfaceview_join);
        bundle.flSufaceview = (FrameLayout) injectView.findViewById(R.id.fl_sufaceview);
        bundle.tvMeetingUpHand = (TextView) injectView.findViewById(R.id.tv_meeting_up_hand);
        bundle.meetingTime = (TextView) injectView.findViewById(R.id.tv_meeting_time);
        bundle.tvPresenter = (TextView) injectView.findViewById(R.id.tv_presenter);
        bundle.tvReferenceMsg = (TextView) injectView.findViewById(R.id.tv_reference_msg);
        bundle.meetingSwitchCamera = (RelativeLayout) injectView.findViewById(R.id.rl_meeting_switch_camera);
        bundle.nertcVideoViewScreen = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_screen);
        bundle.mainRootView = (LinearLayout) injectView.findViewById(R.id.main_root_view);
        bundle.rlVideoScreen = (RelativeLayout) injectView.findViewById(R.id.rl_vidwoview_screen);
        // Looks up tv_meeting_up_hand a second time, the same id already stored in
        // tvMeetingUpHand. findViewById returns the same view for both lookups, so the two fields
        // refer to one TextView, and a change made through either shows on the same widget.
        bundle.tvMeetingupHand = (TextView) injectView.findViewById(R.id.tv_meeting_up_hand);
        bundle.llMeetingSpeechJoinColseHandUp = (LinearLayout) injectView.findViewById(R.id.ll_meeting_speech_join_colse_hand_up);
        bundle.llMeetingSpeechJoinSwitchAudio = (LinearLayout) injectView.findViewById(R.id.ll_meeting_speech_join_switch_audio);
        bundle.llMeetingSpeechJoinCourseware = (LinearLayout) injectView.findViewById(R.id.ll_meeting_speech_join_courseware);
        bundle.llMeetingSpeechJoinSwitchVideo = (LinearLayout) injectView.findViewById(R.id.ll_meeting_speech_join_switch_video);
        bundle.includeJoinSpeech = (RelativeLayout) injectView.findViewById(R.id.include_join_speech);
        bundle.tvMeetingSpeechJoinWitchAudio = (TextView) injectView.findViewById(R.id.tv_meeting_speech_join_switch_audio);
        bundle.tvMeetingSpeechJoinSwitchVideo = (TextView) injectView.findViewById(R.id.tv_meeting_speech_join_switch_video);
        bundle.frameLayout = (FrameLayout) injectView.findViewById(R.id.root_framelayut);
        // The nine numbered slots start here. Each of the five groups that follow (FrameLayout,
        // NERtcVideoView, head ImageView, name TextView, audio ImageView) uses ids with suffixes 1
        // to 9. These are separate fields rather than arrays, so code that handles slot N must
        // pick the field with suffix N in each group itself.
        bundle.flVideoView1 = (FrameLayout) injectView.findViewById(R.id.fl_video_view_1);
        bundle.flVideoView2 = (FrameLayout) injectView.findViewById(R.id.fl_video_view_2);
        bundle.flVideoView3 = (FrameLayout) injectView.findViewById(R.id.fl_video_view_3);
        bundle.flVideoView4 = (FrameLayout) injectView.findViewById(R.id.fl_video_view_4);
        bundle.flVideoView5 = (FrameLayout) injectView.findViewById(R.id.fl_video_view_5);
        bundle.flVideoView6 = (FrameLayout) injectView.findViewById(R.id.fl_video_view_6);
        bundle.flVideoView7 = (FrameLayout) injectView.findViewById(R.id.fl_video_view_7);
        bundle.flVideoView8 = (FrameLayout) injectView.findViewById(R.id.fl_video_view_8);
        bundle.flVideoView9 = (FrameLayout) injectView.findViewById(R.id.fl_video_view_9);
        // Slot N's video view comes from nertc_vidwoview_N. A tenth slot would need one more
        // lookup in each of the five groups here, plus matching fields on the bundle.
        bundle.neRtcViewView1 = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_1);
        bundle.neRtcViewView2 = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_2);
        bundle.neRtcViewView3 = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_3);
        bundle.neRtcViewView4 = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_4);
        bundle.neRtcViewView5 = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_5);
        bundle.neRtcViewView6 = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_6);
        bundle.neRtcViewView7 = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_7);
        bundle.neRtcViewView8 = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_8);
        bundle.neRtcViewView9 = (NERtcVideoView) injectView.findViewById(R.id.nertc_vidwoview_9);
        bundle.ivHead1 = (ImageView) injectView.findViewById(R.id.iv_head_1);
        bundle.ivHead2 = (ImageView) injectView.findViewById(R.id.iv_head_2);
        bundle.ivHead3 = (ImageView) injectView.findViewById(R.id.iv_head_3);
        bundle.ivHead4 = (ImageView) injectView.findViewById(R.id.iv_head_4);
        bundle.ivHead5 = (ImageView) injectView.findViewById(R.id.iv_head_5);
        bundle.ivHead6 = (ImageView) injectView.findViewById(R.id.iv_head_6);
        bundle.ivHead7 = (ImageView) injectView.findViewById(R.id.iv_head_7);
        bundle.ivHead8 = (ImageView) injectView.findViewById(R.id.iv_head_8);
        bundle.ivHead9 = (ImageView) injectView.findViewById(R.id.iv_head_9);
        bundle.tvName1 = (TextView) injectView.findViewById(R.id.tv_name_1);
        bundle.tvName2 = (TextView) injectView.findViewById(R.id.tv_name_2);
        bundle.tvName3 = (TextView) injectView.findViewById(R.id.tv_name_3);
        bundle.tvName4 = (TextView) injectView.findViewById(R.id.tv_name_4);
        bundle.tvName5 = (TextView) injectView.findViewById(R.id.tv_name_5);
        bundle.tvName6 = (TextView) injectView.findViewById(R.id.tv_name_6);
        bundle.tvName7 = (TextView) injectView.findViewById(R.id.tv_name_7);
        bundle.tvName8 = (TextView) injectView.findViewById(R.id.tv_name_8);
        bundle.tvName9 = (TextView) injectView.findViewById(R.id.tv_name_9);
        // After this last group, every field the bundle declares has been assigned, provided each
        // id resolved and each cast held.
        bundle.ivAudio1 = (ImageView) injectView.findViewById(R.id.iv_audio_1);
        bundle.ivAudio2 = (ImageView) injectView.findViewById(R.id.iv_audio_2);
        bundle.ivAudio3 = (ImageView) injectView.findViewById(R.id.iv_audio_3);
        bundle.ivAudio4 = (ImageView) injectView.findViewById(R.id.iv_audio_4);
        bundle.ivAudio5 = (ImageView) injectView.findViewById(R.id.iv_audio_5);
        bundle.ivAudio6 = (ImageView) injectView.findViewById(R.id.iv_audio_6);
        bundle.ivAudio7 = (ImageView) injectView.findViewById(R.id.iv_audio_7);
        bundle.ivAudio8 = (ImageView) injectView.findViewById(R.id.iv_audio_8);
        bundle.ivAudio9 = (ImageView) injectView.findViewById(R.id.iv_audio_9);
    }
}

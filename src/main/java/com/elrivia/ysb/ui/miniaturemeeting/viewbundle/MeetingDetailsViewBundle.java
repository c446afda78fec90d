/*
 * Holds the views of one layout as public fields, each tagged with @InjectView giving the resource
 * id it should receive. The class has no constructor or methods, so the fields start null. The
 * paired $project$component class's fillView fills them, using the same ids in the same order.
 * Apart from the single controls, it declares nine numbered slots, each made of five fields: a
 * FrameLayout, a NERtcVideoView, a head ImageView, a name TextView and an audio ImageView.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.player.AdvanceTextureView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class MeetingDetailsViewBundle {
    /**
     * The id in each annotation is repeated as a literal in the component's fillView. Changing the
     * annotation alone does not change which view gets stored; the matching findViewById call must
     * change with it.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tv_meeting_switch_audio)
    public TextView tvSwitchAudio;
    @InjectView(id = R.id.ll_meeting_switch_audio)
    public LinearLayout llSwtichAudio;
    @InjectView(id = R.id.tv_meeting_switch_video)
    public TextView tvSwitchVideo;
    @InjectView(id = R.id.ll_meeting_switch_video)
    public LinearLayout llSwtichVideo;
    @InjectView(id = R.id.include_speech)
    public RelativeLayout rlIncludeSpeech;
    @InjectView(id = R.id.indlude_join)
    public RelativeLayout rlIndludeJoin;
    @InjectView(id = R.id.surfaceview_join)
    public AdvanceTextureView surfaceview_join;
    @InjectView(id = R.id.fl_sufaceview)
    public FrameLayout flSufaceview;
    /**
     * tv_meeting_up_hand is also the id of tvMeetingupHand further down. Both fields hold the same
     * TextView, so they can never refer to two different widgets.
     */
    @InjectView(id = R.id.tv_meeting_up_hand)
    public TextView tvMeetingUpHand;
    @InjectView(id = R.id.tv_meeting_time)
    public TextView meetingTime;
    @InjectView(id = R.id.tv_presenter)
    public TextView tvPresenter;
    @InjectView(id = R.id.tv_reference_msg)
    public TextView tvReferenceMsg;
    @InjectView(id = R.id.rl_meeting_switch_camera)
    public RelativeLayout meetingSwitchCamera;
    @InjectView(id = R.id.nertc_vidwoview_screen)
    public NERtcVideoView nertcVideoViewScreen;
    @InjectView(id = R.id.main_root_view)
    public LinearLayout mainRootView;
    @InjectView(id = R.id.rl_vidwoview_screen)
    public RelativeLayout rlVideoScreen;
    /**
     * Uses the same id as tvMeetingUpHand above, so this field names the same view, not a second
     * one.
     */
    @InjectView(id = R.id.tv_meeting_up_hand)
    public TextView tvMeetingupHand;
    @InjectView(id = R.id.ll_meeting_speech_join_colse_hand_up)
    public LinearLayout llMeetingSpeechJoinColseHandUp;
    @InjectView(id = R.id.ll_meeting_speech_join_switch_audio)
    public LinearLayout llMeetingSpeechJoinSwitchAudio;
    @InjectView(id = R.id.ll_meeting_speech_join_courseware)
    public LinearLayout llMeetingSpeechJoinCourseware;
    @InjectView(id = R.id.ll_meeting_speech_join_switch_video)
    public LinearLayout llMeetingSpeechJoinSwitchVideo;
    @InjectView(id = R.id.include_join_speech)
    public RelativeLayout includeJoinSpeech;
    @InjectView(id = R.id.tv_meeting_speech_join_switch_audio)
    public TextView tvMeetingSpeechJoinWitchAudio;
    @InjectView(id = R.id.tv_meeting_speech_join_switch_video)
    public TextView tvMeetingSpeechJoinSwitchVideo;
    @InjectView(id = R.id.root_framelayut)
    public FrameLayout frameLayout;
    /**
     * First of nine FrameLayout slots. Together with the NERtcVideoView, ivHead, tvName and
     * ivAudio fields below, they form five parallel groups indexed 1 to 9 by suffix. There is no
     * array or list, so per-slot code must name each suffix. A new slot means a new field in all
     * five groups and five matching lookups in fillView.
     */
    @InjectView(id = R.id.fl_video_view_1)
    public FrameLayout flVideoView1;
    @InjectView(id = R.id.fl_video_view_2)
    public FrameLayout flVideoView2;
    @InjectView(id = R.id.fl_video_view_3)
    public FrameLayout flVideoView3;
    @InjectView(id = R.id.fl_video_view_4)
    public FrameLayout flVideoView4;
    @InjectView(id = R.id.fl_video_view_5)
    public FrameLayout flVideoView5;
    @InjectView(id = R.id.fl_video_view_6)
    public FrameLayout flVideoView6;
    @InjectView(id = R.id.fl_video_view_7)
    public FrameLayout flVideoView7;
    @InjectView(id = R.id.fl_video_view_8)
    public FrameLayout flVideoView8;
    @InjectView(id = R.id.fl_video_view_9)
    public FrameLayout flVideoView9;
    /**
     * One NERtcVideoView per slot suffix, separate from nertcVideoViewScreen declared above.
     */
    @InjectView(id = R.id.nertc_vidwoview_1)
    public NERtcVideoView neRtcViewView1;
    @InjectView(id = R.id.nertc_vidwoview_2)
    public NERtcVideoView neRtcViewView2;
    @InjectView(id = R.id.nertc_vidwoview_3)
    public NERtcVideoView neRtcViewView3;
    @InjectView(id = R.id.nertc_vidwoview_4)
    public NERtcVideoView neRtcViewView4;
    @InjectView(id = R.id.nertc_vidwoview_5)
    public NERtcVideoView neRtcViewView5;
    @InjectView(id = R.id.nertc_vidwoview_6)
    public NERtcVideoView neRtcViewView6;
    @InjectView(id = R.id.nertc_vidwoview_7)
    public NERtcVideoView neRtcViewView7;
    @InjectView(id = R.id.nertc_vidwoview_8)
    public NERtcVideoView neRtcViewView8;
    @InjectView(id = R.id.nertc_vidwoview_9)
    public NERtcVideoView neRtcViewView9;

    /**
     * Head image views for slots 1 to 9. The blank line before them does not separate them from
     * the suffix scheme of the frames and video views above.
     */
    @InjectView(id = R.id.iv_head_1)
    public ImageView ivHead1;
    @InjectView(id = R.id.iv_head_2)
    public ImageView ivHead2;
    @InjectView(id = R.id.iv_head_3)
    public ImageView ivHead3;
    @InjectView(id = R.id.iv_head_4)
    public ImageView ivHead4;
    @InjectView(id = R.id.iv_head_5)
    public ImageView ivHead5;
    @InjectView(id = R.id.iv_head_6)
    public ImageView ivHead6;
    @InjectView(id = R.id.iv_head_7)
    public ImageView ivHead7;
    @InjectView(id = R.id.iv_head_8)
    public ImageView ivHead8;
    @InjectView(id = R.id.iv_head_9)
    public ImageView ivHead9;
    /**
     * Name text views, one per slot. tvNameN is tied to ivHeadN and ivAudioN only by the shared
     * suffix.
     */
    @InjectView(id = R.id.tv_name_1)
    public TextView tvName1;
    @InjectView(id = R.id.tv_name_2)
    public TextView tvName2;
    @InjectView(id = R.id.tv_name_3)
    public TextView tvName3;
    @InjectView(id = R.id.tv_name_4)
    public TextView tvName4;
    @InjectView(id = R.id.tv_name_5)
    public TextView tvName5;
    @InjectView(id = R.id.tv_name_6)
    public TextView tvName6;
    @InjectView(id = R.id.tv_name_7)
    public TextView tvName7;
    @InjectView(id = R.id.tv_name_8)
    public TextView tvName8;
    @InjectView(id = R.id.tv_name_9)
    public TextView tvName9;
    /**
     * Audio image views, the last slot group. Like every field here, they stay null until fillView
     * runs or if the layout lacks the id.
     */
    @InjectView(id = R.id.iv_audio_1)
    public ImageView ivAudio1;
    @InjectView(id = R.id.iv_audio_2)
    public ImageView ivAudio2;
    @InjectView(id = R.id.iv_audio_3)
    public ImageView ivAudio3;
    @InjectView(id = R.id.iv_audio_4)
    public ImageView ivAudio4;
    @InjectView(id = R.id.iv_audio_5)
    public ImageView ivAudio5;
    @InjectView(id = R.id.iv_audio_6)
    public ImageView ivAudio6;
    @InjectView(id = R.id.iv_audio_7)
    public ImageView ivAudio7;
    @InjectView(id = R.id.iv_audio_8)
    public ImageView ivAudio8;
    @InjectView(id = R.id.iv_audio_9)
    public ImageView ivAudio9;
}

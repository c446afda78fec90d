/*
 * Copies the call screen's views out of an inflated View tree into the public fields of an
 * IMRTCViewBundle. The single fillView method casts the target to that bundle. It then runs one
 * findViewById per field and casts each result to the field's declared widget type. The ids looked
 * up here match the @InjectView ids on the bundle's fields, so adding, renaming or re-pointing a
 * field in one class needs the same change in the other. No state is kept between calls, and each
 * call reassigns the fields it fills.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.view.RtcDragRootlLayout;

/**
 * Typed on View, so fillView takes the root of the inflated layout as its third argument and
 * searches only that view and its descendants.
 */
public class IMRTCViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * Precondition: target must be an IMRTCViewBundle, or the cast below throws ClassCastException
     * before any field is set. findViewById returns null for an id it cannot find, so a layout
     * without one of these ids leaves that field null rather than failing. A view of the wrong
     * class under an id fails its cast instead, and any fields assigned before that line stay
     * assigned.
     */
    public void fillView(Object inject, Object target,View view) {
        IMRTCViewBundle inMRTCViewBundle = (IMRTCViewBundle) target;
         inMRTCViewBundle.rtcConnectingRoot= (RelativeLayout) view.findViewById(R.id.rl_rtc_connecting_root);
         inMRTCViewBundle.rtcConnectingVoiceRoot= (RelativeLayout) view.findViewById(R.id.rl_rtc_connecting_root_voice);
         // The TextView under tv_rtc_connecting_connect_name goes into ivRtcConnectingVoiceName;
         // the cast follows the field's declared type, not its prefix.
         inMRTCViewBundle.ivRtcConnectingVoiceName= (TextView) view.findViewById(R.id.tv_rtc_connecting_connect_name);
         inMRTCViewBundle.ivRtcConnectingVoiceAvatarIcon= (ImageView) view.findViewById(R.id.iv_rtc_connecting_avatar_icon);
         inMRTCViewBundle.tvRtcConnectingDescVoice= (TextView) view.findViewById(R.id.tv_rtc_connecting_desc_voice);
         inMRTCViewBundle.rtcReceiveConnectVideRoot= (RelativeLayout) view.findViewById(R.id.rl_rtc_receive_connect_video_root);
         inMRTCViewBundle.ivRtcReceiveConnectVideRoot= (ImageView) view.findViewById(R.id.iv_rtc_receive_connect_avatar_icon);
         inMRTCViewBundle.tvRtcReceiveConnectName= (TextView) view.findViewById(R.id.tv_rtc_receive_connect_name);
         inMRTCViewBundle.tvRtcReceiveConnectDescVideo= (TextView) view.findViewById(R.id.tv_rtc_receive_connect_desc_video);
         inMRTCViewBundle.rtcLocalPostConnectVideoRoot= (RelativeLayout) view.findViewById(R.id.rl_local_post_connect_video_root);
         inMRTCViewBundle.ivRtcLocalPostAvatarIconVideo= (ImageView) view.findViewById(R.id.iv_rtc_local_post_avatar_icon_video);
         inMRTCViewBundle.tvRtcLocalPostNameVideo= (TextView) view.findViewById(R.id.tv_rtc_local_post_name_video);
         inMRTCViewBundle.tvRtcLocalPostDesc= (TextView) view.findViewById(R.id.tv_rtc_local_post_desc);
         inMRTCViewBundle.rtc_voice_background= (LinearLayout) view.findViewById(R.id.ll_voice_background);
         inMRTCViewBundle.tvRtcConnectingMuteVoice= (TextView) view.findViewById(R.id.tv_rtc_connecting_mute_voice);
         inMRTCViewBundle.tvRtcConnectingVoiceSpeaker= (TextView) view.findViewById(R.id.tv_rtc_connecting_voice_speaker);
         inMRTCViewBundle.tvRtcConnectingDurationVoice= (TextView) view.findViewById(R.id.tv_rtc_connecting_duration_voice);
         inMRTCViewBundle.tvRtcConnectingDuration= (TextView) view.findViewById(R.id.tv_rtc_connecting_duration);
         // The layout must declare rl_rtc_root as RtcDragRootlLayout or a subclass of it; a plain
         // RelativeLayout there would fail this cast.
         inMRTCViewBundle.rlRtcRoot= (RtcDragRootlLayout) view.findViewById(R.id.rl_rtc_root);
         inMRTCViewBundle.rlRtcReceiveConnectVoiceRoot= (RelativeLayout) view.findViewById(R.id.rl_rtc_receive_connect_voice_root);
         inMRTCViewBundle.ivRtcReceiveConnectVoiceAvaterIcon= (ImageView) view.findViewById(R.id.iv_rtc_receive_connect_voice_avatar_icon);
         inMRTCViewBundle.tvRtcReceiveConnectVoiceName= (TextView) view.findViewById(R.id.tv_rtc_receive_voice_connect_name);
         inMRTCViewBundle.tvRtcReceiveConnectVoiceDesc= (TextView) view.findViewById(R.id.tv_rtc_receive_voice_connect_desc);
         inMRTCViewBundle.rlRtcLocalConnectVoiceRoot= (RelativeLayout) view.findViewById(R.id.rl_rtc_local_post_connect_voice_root);
         inMRTCViewBundle.tvLocalConnectVoiceSpeaker= (TextView) view.findViewById(R.id.tv_rtc_local_connect_voice_speaker);
         inMRTCViewBundle.tvLocalConnectMuteVoice= (TextView) view.findViewById(R.id.tv_rtc_local_connec_mute_voice);
         inMRTCViewBundle.tvLocalConnectAvatarIcon= (ImageView) view.findViewById(R.id.iv_rtc_local_post_avatar_icon_voice);
         // These ids carry an iv_ prefix yet are cast to TextView, so the layout's views under
         // them must be TextViews.
         inMRTCViewBundle.tvLocalConnectConnectName= (TextView) view.findViewById(R.id.iv_rtc_local_post_connect_name_voice);
         inMRTCViewBundle.tvLocalConnectDescVoice= (TextView) view.findViewById(R.id.iv_rtc_local_post_connect_desc_voice);
         inMRTCViewBundle.llRemoteSurfaceViewRoot= (RelativeLayout) view.findViewById(R.id.ll_remote_surface_view_root);
         inMRTCViewBundle.rlLocalSurfaceViewRoot= (RelativeLayout) view.findViewById(R.id.rl_local_surface_view_root);
         inMRTCViewBundle.rlRtcConnectingRootParent= (RelativeLayout) view.findViewById(R.id.rl_rtc_connecting_root_parent);

    }
}

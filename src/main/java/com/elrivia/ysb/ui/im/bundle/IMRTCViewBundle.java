/*
 * Holds references to the call screen's views: the connecting overlays, the receive and local-post
 * invite panels for voice and video, the mute, speaker and duration controls, the draggable root,
 * and the remote and local video containers. Each public field carries an @InjectView id, and
 * IMRTCViewBundle$project$component fills them by looking up those same ids in an inflated View
 * tree. The class has no methods or logic of its own. Fields stay null until that fill runs, and
 * they stay null afterwards for any id the layout lacks.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.view.RtcDragRootlLayout;

/**
 * Each field's annotation id must equal the id that fillView hard-codes for it. Changing only the
 * annotation does not change what fillView looks up, and changing a field's type means changing
 * the cast there too.
 */
public class IMRTCViewBundle {


    /**
     * 蒙层face容器
     */
    @InjectView(id = R.id.rl_rtc_connecting_root)
    public RelativeLayout rtcConnectingRoot;

    /**
     * 语音蒙层face容器
     */
    @InjectView(id = R.id.rl_rtc_connecting_root_voice)
    public RelativeLayout rtcConnectingVoiceRoot;

    /**
     * 蒙层头像
     */
    @InjectView(id = R.id.iv_rtc_connecting_avatar_icon)
    public ImageView ivRtcConnectingVoiceAvatarIcon;

    /**
     * 蒙层名字
     */
    @InjectView(id = R.id.tv_rtc_connecting_connect_name)
    public TextView ivRtcConnectingVoiceName;

    /**
     * 蒙层描述
     */
    @InjectView(id = R.id.tv_rtc_connecting_desc_voice)
    public TextView tvRtcConnectingDescVoice;

    /**
     * 视频 对方lianj接到您的视频邀请根布局
     */
    @InjectView(id = R.id.rl_rtc_receive_connect_video_root)
    public RelativeLayout rtcReceiveConnectVideRoot;

    /**
     * 视频 对方lianj接到您的视频邀请 对方头像
     */
    @InjectView(id = R.id.iv_rtc_receive_connect_avatar_icon)
    public ImageView ivRtcReceiveConnectVideRoot;

    /**
     * 视频 对方lianj接到您的视频邀请 名字
     */
    @InjectView(id = R.id.tv_rtc_receive_connect_name)
    public TextView tvRtcReceiveConnectName;

    /***
     * 视频 对方lianj接到您的视频邀请 描述
     */
    @InjectView(id = R.id.tv_rtc_receive_connect_desc_video)
    public TextView tvRtcReceiveConnectDescVideo;

    /**
     * 视频 再进行视频邀请face容器
     */
    @InjectView(id = R.id.rl_local_post_connect_video_root)
    public RelativeLayout rtcLocalPostConnectVideoRoot;

    /**
     * 视频 再进行视频邀请face 头像
     */
    @InjectView(id = R.id.iv_rtc_local_post_avatar_icon_video)
    public ImageView ivRtcLocalPostAvatarIconVideo;

    /**
     * 视频 再进行视频邀请face 名称
     */
    @InjectView(id = R.id.tv_rtc_local_post_name_video)
    public TextView tvRtcLocalPostNameVideo;

    /***
     * 视频 再进行视频邀请face 描述
     */
    @InjectView(id = R.id.tv_rtc_local_post_desc)
    public TextView tvRtcLocalPostDesc;

    /**
     * 语音音频背景(静态背景)
     */
    @InjectView(id = R.id.ll_voice_background)
    public LinearLayout rtc_voice_background;
    /**
     * 语音 静音按钮
     */
    @InjectView(id = R.id.tv_rtc_connecting_mute_voice)
    public TextView tvRtcConnectingMuteVoice;

    /**
     * 语音 扬声器按钮
     */
    @InjectView(id = R.id.tv_rtc_connecting_voice_speaker)
    public TextView tvRtcConnectingVoiceSpeaker;

    /**
     * 语音 通话时长
     */
    @InjectView(id = R.id.tv_rtc_connecting_duration_voice)
    public TextView tvRtcConnectingDurationVoice;

    /**
     * 视频 通话时长
     */
    @InjectView(id = R.id.tv_rtc_connecting_duration)
    public TextView tvRtcConnectingDuration;

    /**
     * 视频 对方视频蒙层容器，其他view所有父类层
     */
    @InjectView(id = R.id.rl_rtc_root)
    public RtcDragRootlLayout rlRtcRoot;


    /***
     * =============对方通话音频 start============
     * ============
     */

    /**
     * 语音 对方邀请face根布局
     */
    @InjectView(id = R.id.rl_rtc_receive_connect_voice_root)
    public RelativeLayout rlRtcReceiveConnectVoiceRoot;

    /**
     * 语音 对方邀请face 对方头像
     */
    @InjectView(id = R.id.iv_rtc_receive_connect_voice_avatar_icon)
    public ImageView ivRtcReceiveConnectVoiceAvaterIcon;

    /***
     * 语音 对方邀请face 对方名字
     */
    @InjectView(id = R.id.tv_rtc_receive_voice_connect_name)
    public TextView tvRtcReceiveConnectVoiceName;

    /**
     * 语音 对方邀请face 描述
     */
    @InjectView(id = R.id.tv_rtc_receive_voice_connect_desc)
    public TextView tvRtcReceiveConnectVoiceDesc;

    /***
     * =============对方通话音频 end============
     * ============
     */


    /***
     * =============再次进行语音 start============
     * ============
     */

    /**
     * 语音 再次进行邀请face根布局
     */
    @InjectView(id = R.id.rl_rtc_local_post_connect_voice_root)
    public RelativeLayout rlRtcLocalConnectVoiceRoot;

    /**
     * 语音 扬声器按钮
     */
    @InjectView(id = R.id.tv_rtc_local_connect_voice_speaker)
    public TextView tvLocalConnectVoiceSpeaker;
    /**
     * 语音 静音按钮
     */
    @InjectView(id = R.id.tv_rtc_local_connec_mute_voice)
    public TextView tvLocalConnectMuteVoice;

    /**
     * 语音 再次进行邀请face 头像
     */
    @InjectView(id = R.id.iv_rtc_local_post_avatar_icon_voice)
    public ImageView tvLocalConnectAvatarIcon;

    /******
     * 语音 再次进行邀请face 名字
     */
    @InjectView(id = R.id.iv_rtc_local_post_connect_name_voice)
    public TextView tvLocalConnectConnectName;

    /**
     * 语音 再次进行邀请face 描述
     */
    @InjectView(id = R.id.iv_rtc_local_post_connect_desc_voice)
    public TextView tvLocalConnectDescVoice;


    /**
     * 视频，分别为远端视频和本地摄像头视频盒子
     */
    @InjectView(id = R.id.ll_remote_surface_view_root)
    public RelativeLayout llRemoteSurfaceViewRoot;

    /**
     * Both video containers are typed RelativeLayout, so the layout must declare them as
     * RelativeLayout or a subclass for the casts in fillView to succeed.
     */
    @InjectView(id = R.id.rl_local_surface_view_root)
    public RelativeLayout rlLocalSurfaceViewRoot;
    /**
     * This is the last lookup in fillView. It sits under the section banner for repeated voice
     * invites even though its id belongs to the connecting overlay; where a field is declared here
     * has no effect on how it is found.
     */
    @InjectView(id = R.id.rl_rtc_connecting_root_parent)
    public RelativeLayout rlRtcConnectingRootParent;


    /***
     * =============再次进行语音 end============
     * ============
     */
}

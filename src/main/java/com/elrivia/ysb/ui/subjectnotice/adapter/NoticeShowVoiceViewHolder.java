/*
 * Shows one voice segment of a notice inside a list row and switches its playback on and off. On
 * bind it fills in the duration text. If the fragment's shared voice service reports state 2 for
 * this segment's key, it starts the icon animation. Otherwise it resets any running animation to
 * its first frame. A tap first pauses and stops whatever the service is playing, then either
 * clears the play id (this same segment was playing) or hands the segment to the playback operator
 * to start it.
 */
package com.elrivia.ysb.ui.subjectnotice.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.service.viewoper.subjectnotice.PublishSubjectViewOper;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.subjectnotice.fragment.SubjectNoticeFragment;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

/**
 * @描述: 通知中心 语音展示
 */
public class NoticeShowVoiceViewHolder extends RecyclerView.ViewHolder {
    private View playVoiceView;
    private TextView voiceLengthTv;
    private ChatRowVoicePlayer voicePlayer;
    private AnimationDrawable voiceAnimation;
    private ImageView playIcon;
    private SubjectNoticeFragment fragment;
    private VoiceService voiceService;

    public NoticeShowVoiceViewHolder(View itemView, SubjectNoticeFragment fragment) {
        super(itemView);
        playVoiceView = itemView.findViewById(R.id.ll_play_voice);
        voiceLengthTv = (TextView) itemView.findViewById(R.id.tv_voice_length);
        playIcon = (ImageView) itemView.findViewById(R.id.iv_play_icon);
        // The player is taken from whichever activity is in front when the holder is built, not
        // from the row's own context.
        voicePlayer = ChatRowVoicePlayer.getInstance(ContextHandler.currentActivity());
        this.fragment = fragment;
    }

    public void bindViewHolder(VoiceContentVo content, QueryChatNoticeInfoVo noticeInfoVo) {
        // The service is read from the fragment on every bind and again on every click, so it can
        // be null until the fragment creates it.
        voiceService = fragment.voiceService;
        // duration is whole seconds as text: a non-numeric value makes parseInt throw
        // NumberFormatException, and an empty one leaves a recycled row's previous text in place.
        if (!TextUtils.isEmpty(content.duration)) {
            voiceLengthTv.setText(DateUtil.second2Time(Integer.parseInt(content.duration), false));
        }
        if (voiceService!=null) {
            LogUtil.testInfo("=测试===" + voiceService + "==>>" + voiceService.state + "--->>" + voiceService.playId);
        }
        // state 2: this voice is currently playing
        if (voiceService != null && 2 == voiceService.state && voiceService.playId.equals(content.voiceObjkey)) {
            animStart();
        } else if (playIcon.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable running = (AnimationDrawable) playIcon.getDrawable();
            running.stop();
            running.selectDrawable(0);
        }
        playVoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceService=fragment.voiceService;
                if (voiceService!=null) {
                    // Read before pausePlay, because pausing changes what isPlaying reports.
                    boolean isPlaying = voiceService.mediaPlayer.isPlaying();//判断语音是否在播放
                    voiceService.pausePlay();
                    voiceService.setVoiceStop();
                    animStop(content);
                    // When the tapped segment was the one playing, the tap means stop: the id is
                    // cleared and nothing restarts. Tapping it again then finds isPlaying false
                    // and starts it anew.
                    if (content.voiceObjkey.equals(voiceService.playId) && isPlaying) {
                        voiceService.setPlayId("");
                        return;
                    }
                }
                new PublishSubjectViewOper().playVoice(content, playIcon, voiceLengthTv, voicePlayer);
            }
        });
    }

    /**
     * 关闭动画
     */
    private void animStop(VoiceContentVo vo) {
        // Sends state 2 to the float ball, the counterpart of the 1 sent by animStart.
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
        if (voiceAnimation != null)
            voiceAnimation.stop();
        if (!TextUtils.isEmpty(vo.duration)) {
            voiceLengthTv.setText(DateUtil.second2Time(Integer.parseInt(vo.duration), false));
        }
    }

    private void animStart() {
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
        playIcon.setImageResource(R.drawable.voice_left_icon_white);
        // The cast needs voice_left_icon_white to be an animation drawable; any other drawable
        // type throws ClassCastException.
        voiceAnimation = (AnimationDrawable) playIcon.getDrawable();
        if (voiceAnimation != null)
            voiceAnimation.start();
    }
}

/*
 * Shows a voice clip in a note list row: its duration, a play icon that animates while the clip
 * plays, and tap-to-toggle playback. The row shares state with a VoiceService passed in at bind
 * time (state, playId, mediaPlayer). It also tells the float ball controller when playback starts
 * or stops. A tap first stops whatever the service is playing. If that was this clip, the tap ends
 * there; otherwise the clip is handed to PublishSubjectViewOper.playVoice together with the shared
 * chat voice player.
 */
package com.elrivia.ysb.ui.note.adapter;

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
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.service.viewoper.subjectnotice.PublishSubjectViewOper;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

public class NoteShowVoiceViewHolder extends RecyclerView.ViewHolder {

    private View playVoiceView;
    private ImageView playIcon;
    private TextView voiceLengthTv;
    private AnimationDrawable voiceAnimation;
    // 聊天窗口语音播放
    private ChatRowVoicePlayer voicePlayer;

    public NoteShowVoiceViewHolder(View itemView) {
        super(itemView);
        playVoiceView = itemView.findViewById(R.id.ll_play_voice);
        voiceLengthTv = itemView.findViewById(R.id.tv_voice_length);
        playIcon = itemView.findViewById(R.id.iv_play_icon);
        // The player comes from ChatRowVoicePlayer.getInstance with the activity that is current
        // when the holder is built.
        voicePlayer = ChatRowVoicePlayer.getInstance(ContextHandler.currentActivity());
    }

    public void bindViewHolder(final VoiceContentVo voiceContentVo, VoiceService voiceService) {
        final VoiceService finalVoiceService = voiceService;
        // duration is a count of seconds held as a string; "75" is parsed to 75 and passed to
        // second2Time. A non-numeric value throws NumberFormatException. An empty value leaves
        // whatever text the label already had.
        if (!TextUtils.isEmpty(voiceContentVo.duration)) {
            voiceLengthTv.setText(DateUtil.second2Time(Integer.parseInt(voiceContentVo.duration), false));
        }
        if (finalVoiceService != null) {
            LogUtil.testInfo("=测试===" + finalVoiceService + "==>>" + finalVoiceService.state + "--->>" + finalVoiceService.playId);
        }
        // The icon animates only when the service reports state 2 and its playId equals this
        // clip's key. That key comparison picks out the single row that belongs to the clip being
        // played.
        if (finalVoiceService != null && finalVoiceService.state == 2 && finalVoiceService.playId.equals(voiceContentVo.voiceObjkey)) {
            animStart();
        } else if (playIcon.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable recycledAnimation = (AnimationDrawable) playIcon.getDrawable();
            recycledAnimation.stop();
            recycledAnimation.selectDrawable(0);
        }
        playVoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalVoiceService != null) {
                    // isPlaying is read before pausePlay, because after the pause it would no
                    // longer report the clip as playing.
                    boolean isPlaying = finalVoiceService.mediaPlayer.isPlaying();
                    finalVoiceService.pausePlay();
                    finalVoiceService.setVoiceStop();
                    animStop(voiceContentVo);
                    // Tapping the clip that is already playing acts as a stop. Clearing playId
                    // means a later bind will not restart this row's animation, and the return
                    // skips playVoice.
                    if (voiceContentVo.voiceObjkey.equals(finalVoiceService.playId) && isPlaying) {
                        finalVoiceService.setPlayId("");
                        return;
                    }

                }
                // This is reached when there is no service, when another clip was playing, or when
                // nothing was playing. In each case this clip starts.
                new PublishSubjectViewOper().playVoice(voiceContentVo, playIcon, voiceLengthTv, voicePlayer);
            }
        });
    }

    /**
     * Tells the float ball that playback stopped and restores the duration label. Like bind,
     * this path skips an empty duration.
     */
    private void animStop(VoiceContentVo voiceContentVo) {
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
        // voiceAnimation is only assigned in animStart, so it stays null until this holder has
        // animated once.
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        if (!TextUtils.isEmpty(voiceContentVo.duration)) {
            voiceLengthTv.setText(DateUtil.second2Time(Integer.parseInt(voiceContentVo.duration), false));
        }
    }

    /**
     * Sends start code 1 to the float ball, where animStop sends 2. If a common float is shown, it
     * registers a callback so that stopping from the float halts the player and this row's
     * animation. It then swaps in the animated icon and starts it.
     */
    private void animStart() {
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            // The callback is replaced on each start, so only the holder that started most
            // recently reacts to a stop from the float.
            FloatBallControlUtil.getInstance().setControlNotificationCallback(isStop -> {
                if (isStop) {
                    if (voicePlayer != null && voicePlayer.isPlaying()) {
                        voicePlayer.stop();
                        if (voiceAnimation != null) {
                            voiceAnimation.stop();
                        }
                    }
                }
            });
        }
        playIcon.setImageResource(R.drawable.voice_left_icon_white);
        // The cast requires voice_left_icon_white to be an animation drawable. The null check
        // covers the case where the icon has no drawable.
        voiceAnimation = (AnimationDrawable) playIcon.getDrawable();
        if (null != voiceAnimation) {
            voiceAnimation.start();
        }
    }

}

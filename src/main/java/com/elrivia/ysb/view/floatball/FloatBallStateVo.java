/*
 * Holds the floating ball's shared state: the common float's data and play flags, plus the
 * callbacks of the chat video and audio floats. Which floats exist is derived rather than stored,
 * since a non-null data vo means a common float and a non-null callback means a chat float.
 * Setting the playing flag sends a broadcast through ContextHandler's application, so that
 * application must be available.
 */
package com.elrivia.ysb.view.floatball;

import android.content.Intent;

import com.elrivia.framework.context.ContextHandler;

public class FloatBallStateVo {
    private boolean commonBallIsShowing;//--浮窗是否正在显示
    private boolean commonBallIsPlaying;//--浮窗是否自动播放
    private boolean commonBallClickPause;//--浮窗是否暂停操作
    /**
     * Set by the controller; in this class only toString reads it.
     */
    private boolean createFloat;//--是否需要创建浮窗
    private FloatBallVo commonFloatBallDataVo;//--图标浮窗对应的显示数据
    private IBallChatVideoCallBack videoCallBack;//--显示视频通话图标需要存在此回调，显示的浮窗内都存在
    private IBallChatAudioCallBack audioCallBack;//--显示音频通话图标需要存在此回调，存在音频浮窗

    public boolean isHaveFloat() {
        return commonFloatBallDataVo != null || videoCallBack != null || audioCallBack != null;
    }

    public boolean isHaveCommonFloat() {
        return commonFloatBallDataVo != null;
    }

    public boolean isCommonBallIsShowing() {
        return commonBallIsShowing;
    }

    public void setCommonBallIsShowing(boolean floatBallIsShowing) {
        this.commonBallIsShowing = floatBallIsShowing;
    }

    public boolean isCommonBallIsPlaying() {
        return commonBallIsPlaying;
    }

    /**
     * Every call sends a broadcast, even when the value does not change: true sends the show
     * notification action and false the clear action.
     */
    public void setCommonBallIsPlaying(boolean floatBallIsPlaying) {
        this.commonBallIsPlaying = floatBallIsPlaying;
        Intent intent;
        if (floatBallIsPlaying) {
            intent = new Intent(FloatCommonContent.BroadcastKeys.SERVICE_VOICE_SHOW_NOTIFICATION);
        } else {
            intent = new Intent(FloatCommonContent.BroadcastKeys.SERVICE_VOICE_CLEAR_NOTIFICATION);
        }
        ContextHandler.getApplication().sendBroadcast(intent);
    }

    public boolean isCommonBallClickPause() {
        return commonBallClickPause;
    }

    public void setCommonBallClickPause(boolean floatBallClickPause) {
        this.commonBallClickPause = floatBallClickPause;
    }

    public boolean isCreateFloat() {
        return createFloat;
    }

    public void setCreateFloat(boolean createFloat) {
        this.createFloat = createFloat;
    }

    public FloatBallVo getCommonFloatBallDataVo() {
        return commonFloatBallDataVo;
    }

    public void setCommonFloatBallDataVo(FloatBallVo commonFloatBallDataVo) {
        this.commonFloatBallDataVo = commonFloatBallDataVo;
    }

    public boolean isHaveChatVideo() {
        return videoCallBack != null;
    }

    public void clearChatVideo() {
        videoCallBack = null;
    }

    public boolean isHaveChatAudio() {
        return audioCallBack != null;
    }

    public void clearChatAudio() {
        audioCallBack = null;
    }

    public IBallChatVideoCallBack getVideoCallBack() {
        return videoCallBack;
    }

    public void setVideoCallBack(IBallChatVideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
    }

    public IBallChatAudioCallBack getAudioCallBack() {
        return audioCallBack;
    }

    public void setAudioCallBack(IBallChatAudioCallBack audioCallBack) {
        this.audioCallBack = audioCallBack;
    }

    /**
     * Resets only the common float and keeps the chat callbacks and createFloat. Because it goes
     * through setCommonBallIsPlaying, it also sends the clear notification broadcast.
     */
    public void clearCommonFloatData() {
        setCommonBallIsPlaying(false);
        setCommonBallIsShowing(false);
        setCommonBallClickPause(false);
        setCommonFloatBallDataVo(null);
    }

    /**
     * Prints only the common float fields, not the chat callbacks.
     */
    @Override
    public String toString() {
        return "FloatBallStateVo{" +
                "floatBallIsShowing=" + commonBallIsShowing +
                ", floatBallIsPlaying=" + commonBallIsPlaying +
                ", floatBallClickPause=" + commonBallClickPause +
                ", createFloat=" + createFloat +
                ", commonFloatBallDataVo=" + commonFloatBallDataVo +
                '}';
    }
}

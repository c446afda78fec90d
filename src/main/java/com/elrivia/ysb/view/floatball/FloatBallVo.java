/*
 * Serializable description of a video to float: icon and title for display, a playId that ties
 * together the ball, notifications and player events, the URL and position to play from, and the
 * source type that decides how the player is released.
 */
package com.elrivia.ysb.view.floatball;

import com.elrivia.ysb.model.vo.EduInfoVo;

import java.io.Serializable;

/**
 * 描述: 通知后台，传递的参数类型数据
 */

public class FloatBallVo implements Serializable {
    //--通用参数
    public String icon;//--图标
    public String title;//--title
    public String playId;//--播放、浮窗、通知唯一标识
    public String objectKey = "";//--播放视频的唯一ID
    public String playUrl;//--播放内容地址
    public int playPosition = 0;//--播放进度
    /**
     * Defaults to true, so a vo from any constructor counts as playing and not paused by the user.
     */
    public boolean isPlaying = true;//--播放状态
    public EduInfoVo eduInfo;
    /**
     * Defaults to AD, the type that shutdownFloatBall releases through GSYVideoMultiManager.
     */
    public int playSourceType = PlaySourceType.AD;//--点击完全播放的内容类型

    public FloatBallVo() {
    }

    public FloatBallVo(String icon, String title, String playId) {
        this.icon = icon;
        this.title = title;
        this.playId = playId;
    }

    public FloatBallVo(String icon, String title, String playId, String playUrl, int playPosition) {
        this.icon = icon;
        this.title = title;
        this.playId = playId;
        this.playUrl = playUrl;
        this.playPosition = playPosition;
    }

    public interface PlaySourceType {
        int AD = 0;
        int EDU = 1;
        int LIVE_GSY = 3;
    }

    @Override
    public String toString() {
        return "FloatBallVo{" +
                "icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", playId='" + playId + '\'' +
                ", objectKey='" + objectKey + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", playPosition=" + playPosition +
                ", isPlaying=" + isPlaying +
                ", eduInfo=" + eduInfo +
                ", playSourceType=" + playSourceType +
                '}';
    }


}

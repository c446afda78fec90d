package com.elrivia.ysb.view.player;

/**
 * @desc 媒体信息, handed to LivePlayerObserver.onPrepared
 */
public class MediaInfo {
    //视频宽高
    public int videoWidth;
    public int videoHeight;
    //时长(毫秒), 直播为0
    public long duration;
    //播放地址
    public String url;

    public MediaInfo(String url, int videoWidth, int videoHeight, long duration) {
        this.url = url;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.duration = duration;
    }
}

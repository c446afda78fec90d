package com.elrivia.ysb.ui.live.player.model;

import java.io.Serializable;

/**
 * One item of a live's play list: the recorded video (object key or vod id) and its play URL.
 */
public class VideoModel implements Serializable {
    private String url;
    private String videoSeqNbr;
    private String videoObjectKey;
    private String vodId;
    private boolean isWatched;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoSeqNbr() {
        return videoSeqNbr;
    }

    public void setVideoSeqNbr(String videoSeqNbr) {
        this.videoSeqNbr = videoSeqNbr;
    }

    public String getVideoObjectKey() {
        return videoObjectKey;
    }

    public void setVideoObjectKey(String videoObjectKey) {
        this.videoObjectKey = videoObjectKey;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setWatched(boolean watched) {
        isWatched = watched;
    }
}

package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class LiveVideoVo implements Serializable {
    public String videoSeqNbr;
    public String videoObjectKey;
    public boolean isWatched;
    public String videoCover;
    public String videoDuration;
    public String videoTitle;

    public String getVideoSeqNbr() {
        return videoSeqNbr;
    }

    public String getVideoObjectKey() {
        return videoObjectKey;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setWatched(boolean isWatched) {
        this.isWatched = isWatched;
    }
}

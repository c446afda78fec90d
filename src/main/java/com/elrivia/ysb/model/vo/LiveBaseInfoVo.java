package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class LiveBaseInfoVo implements Serializable {
    public int count;
    public List<DanmakuVo> commentInfoArr;
    public int duration;
    public long interval;
    public String liveState;

    public int getCount() {
        return count;
    }

    public List<DanmakuVo> getCommentInfoArr() {
        return commentInfoArr;
    }

    public int getDuration() {
        return duration;
    }

    public long getInterval() {
        return interval;
    }

    public String getLiveState() {
        return liveState;
    }
}

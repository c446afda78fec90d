package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AcademicConferenceLiveInfoVo implements Serializable {
    public String eduContentId;
    public String liveCover;
    public String liveState;
    public String liveStateDesc;
    public String liveTitle;

    public String getEduContentId() {
        return eduContentId;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getLiveState() {
        return liveState;
    }

    public String getLiveStateDesc() {
        return liveStateDesc;
    }

    public String getLiveTitle() {
        return liveTitle;
    }
}

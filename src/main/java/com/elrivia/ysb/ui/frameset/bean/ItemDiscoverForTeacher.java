package com.elrivia.ysb.ui.frameset.bean;

import java.io.Serializable;

/**
 * One live of a teacher (LIVE04_LIVE_LIST row). status: "1" not started, "2" live, "3" / "0"
 * ended with playback; liveWatchCount and duration (whole seconds) are text.
 */
public class ItemDiscoverForTeacher implements Serializable {
    /** 0 meeting row, 1 live row; set by LiveVo.getData for the mixed list. */
    public int viewType = 1;
    private String liveId;
    private String title;
    private String cover;
    private String dateDesc;
    private String duration;
    private String liveWatchCount;
    private String status;
    private String statusDesc;

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public String getDuration() {
        return duration;
    }

    public String getLiveWatchCount() {
        return liveWatchCount;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}

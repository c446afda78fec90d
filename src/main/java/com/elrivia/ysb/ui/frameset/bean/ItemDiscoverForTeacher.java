package com.elrivia.ysb.ui.frameset.bean;

import java.io.Serializable;

/**
 * A live lesson of the teacher's discover list (LIVE04_LIVE_LIST). status: "1" not started, "2"
 * live, "3" and "0" ended (with the playback duration in seconds).
 */
public class ItemDiscoverForTeacher implements Serializable {
    public String liveId;
    public String title;
    public String cover;
    public String dateDesc;
    public String duration;
    public String liveWatchCount;
    public String status;
    public String statusDesc;
    public int viewType;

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

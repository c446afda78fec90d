/*
 * Identifies an offline meeting by id and title within a grant detail listing.
 */
package com.elrivia.ysb.model.vo;

/**
 * 线下会议信息
 */
public class EduGrantDetailListOfflineMeetingInfoVo {
    /**
     * Both values are plain strings with no check on empty or null.
     */
    public String eduOfflineMeetingId;
    public String eduOfflineMeetingTitle;

    public String getEduOfflineMeetingId() {
        return eduOfflineMeetingId;
    }

    public void setEduOfflineMeetingId(String eduOfflineMeetingId) {
        this.eduOfflineMeetingId = eduOfflineMeetingId;
    }

    public String getEduOfflineMeetingTitle() {
        return eduOfflineMeetingTitle;
    }

    public void setEduOfflineMeetingTitle(String eduOfflineMeetingTitle) {
        this.eduOfflineMeetingTitle = eduOfflineMeetingTitle;
    }
}

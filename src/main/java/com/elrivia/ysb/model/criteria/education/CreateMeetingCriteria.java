/*
 * Public strings for a meeting; the dates and the locationX and locationY coordinates are all
 * text, so callers must format them before assigning.
 */
package com.elrivia.ysb.model.criteria.education;

public class CreateMeetingCriteria {
    public String eduOfflineMeetingCover;        //会议封面;
    public String eduOfflineMeetingTitle;          //会议主题;
    public String startDate;
    public String endDate;
    public String eduId;
    public String academicConferenceId;
    public String locationName;
    public String locationX;
    public String locationY;
}

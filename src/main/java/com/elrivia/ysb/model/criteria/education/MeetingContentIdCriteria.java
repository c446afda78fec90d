/*
 * Holds one public meetingContentId string, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class MeetingContentIdCriteria {

    public String meetingContentId;
}

/*
 * Holds one public meetingplaceId string, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class MeetingplaceIdCriteria {
    public String meetingplaceId;

}

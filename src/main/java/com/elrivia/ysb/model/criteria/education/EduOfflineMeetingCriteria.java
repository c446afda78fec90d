/*
 * Holds one public eduOfflineMeetingId string, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduOfflineMeetingCriteria {
    public String eduOfflineMeetingId;//学术会议Id，
}

/*
 * isMeetingGroupOpen is a string, so callers pass text, not a boolean.
 */
package com.elrivia.ysb.model.criteria.education;

public class MeetingGroupOpenCriteria {
    public String presidiumTitleId;
    public String isMeetingGroupOpen;//true 开放，false不开放
}

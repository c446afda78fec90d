/*
 * Names the meeting whose subscription is cancelled; the class is serializable.
 */
package com.elrivia.ysb.model.criteria.meeting;

import java.io.Serializable;

/**
 * @description: doctor取消订阅会议
 **/
public class CancleOrderMeetingCriterria implements Serializable {
    public String meetingId;
}

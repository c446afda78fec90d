/*
 * Pairs a meeting id with a file collection passed as a JSON string.
 */
package com.elrivia.ysb.model.vo.meeting;

public class GuestInviteCriteria {
    /**
     * 会议id
     */
    public String meetingId;
    /**
     * 文件集合对象
     */
    public String fileJson;
}

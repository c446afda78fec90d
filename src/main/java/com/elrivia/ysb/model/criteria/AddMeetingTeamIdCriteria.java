/*
 * Mutable holder for a meeting ID and a team string, reachable through public fields or matching
 * getters and setters.
 */
package com.elrivia.ysb.model.criteria;

public class AddMeetingTeamIdCriteria {

    public String meetingId;
    /**
     * Kept as one String, not a list; this class does no splitting or parsing of it.
     */
    public String teamArr;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getTeamArr() {
        return teamArr;
    }

    public void setTeamArr(String teamArr) {
        this.teamArr = teamArr;
    }
}

package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class CreateMeetingVo implements Serializable {
    public String meetingId;

    public String getMeetingId() {
        return meetingId;
    }
}

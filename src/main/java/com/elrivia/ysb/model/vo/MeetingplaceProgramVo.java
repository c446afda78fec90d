/*
 * One program entry in a venue item's programArr: a date-time string, a title and the ServInfoVo
 * list attached to it, with plain accessors.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class MeetingplaceProgramVo {
    /**
     * Stored as text, so any ordering or formatting by time is left to the caller.
     */
    public String programDatetime;
    public String programTitle;
    public List<ServInfoVo> servInfoArr;

    public String getProgramDatetime() {
        return programDatetime;
    }

    public void setProgramDatetime(String programDatetime) {
        this.programDatetime = programDatetime;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public List<ServInfoVo> getServInfoArr() {
        return servInfoArr;
    }

    public void setServInfoArr(List<ServInfoVo> servInfoArr) {
        this.servInfoArr = servInfoArr;
    }
}

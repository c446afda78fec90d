/*
 * Groups the tickets of one conference: its id, title and logo, plus a list of TicketInfoVo. It is
 * Serializable, so Java serialization of it succeeds only if TicketInfoVo and the actual List
 * implementation are Serializable too.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class ConferenceTicketReceiveListVo implements Serializable {
    public String academicConferenceId;
    public String academicConferenceTitle;
    public String academicConferenceLogo;
    public List<TicketInfoVo> ticketInfoArr;

    public String getAcademicConferenceId() {
        return academicConferenceId;
    }

    public void setAcademicConferenceId(String academicConferenceId) {
        this.academicConferenceId = academicConferenceId;
    }

    public String getAcademicConferenceTitle() {
        return academicConferenceTitle;
    }

    public void setAcademicConferenceTitle(String academicConferenceTitle) {
        this.academicConferenceTitle = academicConferenceTitle;
    }

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public void setAcademicConferenceLogo(String academicConferenceLogo) {
        this.academicConferenceLogo = academicConferenceLogo;
    }

    /**
     * Hands out the list reference itself, not a copy. A list that was never set is returned as
     * null.
     */
    public List<TicketInfoVo> getTicketInfoArr() {
        return ticketInfoArr;
    }

    public void setTicketInfoArr(List<TicketInfoVo> ticketInfoArr) {
        this.ticketInfoArr = ticketInfoArr;
    }


}

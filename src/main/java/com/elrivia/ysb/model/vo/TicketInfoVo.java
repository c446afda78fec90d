package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class TicketInfoVo implements Serializable {
    public String state;
    public String stateDesc;
    public String ticketColorEnd;
    public String ticketColorStart;
    public String ticketDateDesc;
    public String ticketId;
    public String ticketName;

    public String getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public String getTicketColorEnd() {
        return ticketColorEnd;
    }

    public String getTicketColorStart() {
        return ticketColorStart;
    }

    public String getTicketDateDesc() {
        return ticketDateDesc;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }
}

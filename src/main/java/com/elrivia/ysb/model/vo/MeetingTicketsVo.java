/*
 * Carries one meeting ticket as plain strings: its id, name and description, and the start and end
 * of its color. It has getters, setters and a toString that prints all five fields. It implements
 * Serializable, so a ticket can be passed or stored as a whole.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 类描述：门票类
 */
public class MeetingTicketsVo implements Serializable {

    //	String	门票ID
    public String ticketId;
    //	门票名称
    public String ticketName;
    //	ticketColorStart	门票颜色开始
    public String ticketColorStart;
    //	ticketColorEnd	门票颜色结束
    public String ticketColorEnd;
    //	ticketNoDesc	门票说明
    public String ticketNoDesc;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTicketColorStart() {
        return ticketColorStart;
    }

    /**
     * Kept as a raw string with no format check here, so any parsing into a color happens in the
     * caller.
     */
    public void setTicketColorStart(String ticketColorStart) {
        this.ticketColorStart = ticketColorStart;
    }

    public String getTicketColorEnd() {
        return ticketColorEnd;
    }

    public void setTicketColorEnd(String ticketColorEnd) {
        this.ticketColorEnd = ticketColorEnd;
    }

    public String getTicketNoDesc() {
        return ticketNoDesc;
    }

    public void setTicketNoDesc(String ticketNoDesc) {
        this.ticketNoDesc = ticketNoDesc;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes; for example, a missing name
        // gives ticketName='null'.
        return "MeetingTicketsVo{" +
                "ticketId='" + ticketId + '\'' +
                ", ticketName='" + ticketName + '\'' +
                ", ticketColorStart='" + ticketColorStart + '\'' +
                ", ticketColorEnd='" + ticketColorEnd + '\'' +
                ", ticketNoDesc='" + ticketNoDesc + '\'' +
                '}';
    }
}

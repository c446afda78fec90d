/*
 * Holds a single price description text for a ticket, read and written through plain accessors.
 */
package com.elrivia.ysb.model.vo;

public class TicketPriceDescVo {
    public String ticketPriceDesc;

    public String getTicketPriceDesc() {
        return ticketPriceDesc;
    }

    public void setTicketPriceDesc(String ticketPriceDesc) {
        this.ticketPriceDesc = ticketPriceDesc;
    }
}

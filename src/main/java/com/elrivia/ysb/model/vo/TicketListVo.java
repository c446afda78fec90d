package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * The answer of QUERY_ACADEMIC_CONFERENCE_TICKET_LIST: no screen reads a field of it.
 */
public class TicketListVo implements Serializable {
    public String ticketId;
    public String ticketName;
    public String ticketPriceDesc;
}

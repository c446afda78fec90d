package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class TicketListVo implements Serializable {
    public String ticketId;
    public String ticketName;
    public String ticketPriceDesc;
}

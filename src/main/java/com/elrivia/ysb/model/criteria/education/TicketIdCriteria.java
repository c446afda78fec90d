package com.elrivia.ysb.model.criteria.education;

/**
 * 需要传的字段：票券ID
 */
public class TicketIdCriteria {
    /**
     * 票券ID
     */
    public String ticketId;
}

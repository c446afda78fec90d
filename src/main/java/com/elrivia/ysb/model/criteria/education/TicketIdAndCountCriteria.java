/*
 * Pairs a ticket id with a count; count is a primitive int, so it is 0 unless set and never null.
 */
package com.elrivia.ysb.model.criteria.education;

/**
 * 修改票券剩余数量传的参数
 *
 */
public class TicketIdAndCountCriteria {
    //票券id
    public String ticketId;
    public int count;
}

/*
 * Carries a single order id used to look up ticket sharing.
 */
package com.elrivia.ysb.model.criteria.education;

public class TicketSharelCriteria {
    /**
     * 订单Id
     */
    public String orderId;
}

package com.elrivia.ysb.model.criteria.education;

/**
 *  票券详情传的参数
 */
public class TicketDetailCriteria {

    //票券id
    public String ticketId;

}

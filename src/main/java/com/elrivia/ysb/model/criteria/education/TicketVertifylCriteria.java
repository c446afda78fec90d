package com.elrivia.ysb.model.criteria.education;

/**
 * 送出票券要传的字段
 */
public class TicketVertifylCriteria {

    //票券id
    public String ticketId;

    //手机号
    public String mobile;

    //国家id
    public String countryId;

}

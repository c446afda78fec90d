/*
 * Identifies one ticket and the person who gave it, for share lookup.
 */
package com.elrivia.ysb.model.criteria.education;

public class QueryTicketShareInfoCriteria {
    /** 送出人servId */
    public String personId;
    
    /** 票券id*/
    public String ticketId;
}

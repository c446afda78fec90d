/*
 * Holds five public strings: mobile, servId, servName, ticketId and countryId, with no methods.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class TransferCouponCriteria {

    public String mobile;
    public String servId;
    public String servName;
    public String ticketId;
    public String countryId;
}

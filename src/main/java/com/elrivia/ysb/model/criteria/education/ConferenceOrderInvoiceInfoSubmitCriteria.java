/*
 * Holds orderId plus email, invoiceName and invoiceTaxNo, all public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class ConferenceOrderInvoiceInfoSubmitCriteria {
    public String orderId;
    public String email;
    public String invoiceName;
    public String invoiceTaxNo;
}

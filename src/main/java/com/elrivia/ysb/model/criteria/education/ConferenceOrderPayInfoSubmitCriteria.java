/*
 * Pairs orderId with voucherObjectKey, both public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class ConferenceOrderPayInfoSubmitCriteria {
    public String orderId;
    public String voucherObjectKey;
}

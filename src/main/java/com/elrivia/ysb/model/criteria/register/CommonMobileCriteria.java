/*
 * Pairs a mobile number with its country id as public fields.
 */
package com.elrivia.ysb.model.criteria.register;

public class CommonMobileCriteria {
    public String mobile;//手机号
    public String countryId;//国家Id
}

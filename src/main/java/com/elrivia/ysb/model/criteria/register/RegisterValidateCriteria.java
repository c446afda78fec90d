/*
 * Mobile number plus country id, as public strings, with no checks.
 */
package com.elrivia.ysb.model.criteria.register;

public class RegisterValidateCriteria {
    public String mobile;//手机号
    public String countryId;//国家Id
}

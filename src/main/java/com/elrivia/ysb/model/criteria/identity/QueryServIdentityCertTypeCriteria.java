/*
 * Carries the identity id whose certificate types are being queried.
 */
package com.elrivia.ysb.model.criteria.identity;

public class QueryServIdentityCertTypeCriteria {

    //身份标识Id
    public String servIdentityId;

}

/*
 * Wraps a single servIdentityType string in a public field.
 */
package com.elrivia.ysb.model.criteria.register;

public class QueryLoginCertTypeListCriteria {
    public String servIdentityType;          //服务标识服务Id
}

/*
 * Holds a user name and an identity-type description as two public strings.
 */
package com.elrivia.ysb.model.vo;

public class QueryLoginInfoVo {
    public String servName;
    public String servIdentityTypeDesc;
}

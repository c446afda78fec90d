/*
 * Holds the user agreement link in a public field with no accessors.
 */
package com.elrivia.ysb.model.vo;

public class UserAgreementVo {
    public String userAgreementUrl;
}

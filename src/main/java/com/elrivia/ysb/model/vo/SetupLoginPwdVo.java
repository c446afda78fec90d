/*
 * Carries a single token string; the class has no methods.
 */
package com.elrivia.ysb.model.vo;

public class SetupLoginPwdVo {
    public String token;
}

/*
 * Holds one token string in a public field with no accessors.
 */
package com.elrivia.ysb.model.vo;

public class TokenVo {
    public String token;
}

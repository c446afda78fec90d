/*
 * Holds invite and help counts as strings; nothing here parses them.
 */
package com.elrivia.ysb.model.vo;

public class QueryServIdentityCountVo {
    public String inviteCount;
    public String helpCount;
}

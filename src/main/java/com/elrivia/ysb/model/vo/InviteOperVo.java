/*
 * Wraps a single public content string that is null until set.
 */
package com.elrivia.ysb.model.vo;

public class InviteOperVo {
    public String content;
}

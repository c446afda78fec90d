/*
 * Wraps a single boolean, isInvite, with no other state or behaviour.
 */
package com.elrivia.ysb.model.vo;

public class QueryLoginInviteVo {
    public boolean isInvite;
}

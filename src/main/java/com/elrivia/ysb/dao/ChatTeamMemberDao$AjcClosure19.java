/*
 * Holds a deferred call to ChatTeamMemberDao.deleteByMobileBody, which the deprecated
 * deleteByMobile hands to the database aspect in place of a direct call.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.QueryChatAllMemberListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatTeamMemberDao$AjcClosure19 extends AroundClosure {
    public ChatTeamMemberDao$AjcClosure19(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 must be a QueryChatAllMemberListVo, unlike the QueryChatAllListVo used by delete.
        // Args are ignored and null is returned.
        Object[] closureState = this.state;
        ChatTeamMemberDao.deleteByMobileBody((ChatTeamMemberDao) closureState[0], (QueryChatAllMemberListVo) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}

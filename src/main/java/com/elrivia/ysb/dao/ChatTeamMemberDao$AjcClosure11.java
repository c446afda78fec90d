/*
 * Holds a deferred call to ChatTeamMemberDao.querySingleBody, built by querySingle and passed to
 * the database aspect instead of running the body directly.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatTeamMemberDao$AjcClosure11 extends AroundClosure {
    public ChatTeamMemberDao$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots are read as the DAO, the QueryChatAllListVo and the JoinPoint, in the order
        // querySingle packs them.
        Object[] closureState = this.state;
        ChatTeamMemberDao.querySingleBody((ChatTeamMemberDao) closureState[0], (QueryChatAllListVo) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}

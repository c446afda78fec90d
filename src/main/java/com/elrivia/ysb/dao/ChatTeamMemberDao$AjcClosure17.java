/*
 * Holds a deferred call to ChatTeamMemberDao.updateMemberServNameBody, which updateMemberServName
 * passes to the database aspect so the aspect controls when the body executes.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatTeamMemberDao$AjcClosure17 extends AroundClosure {
    public ChatTeamMemberDao$AjcClosure17(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0 to 2 must hold the DAO, the FriendVo and the JoinPoint, matching the array built
        // in updateMemberServName.
        Object[] closureState = this.state;
        ChatTeamMemberDao.updateMemberServNameBody((ChatTeamMemberDao) closureState[0], (FriendVo) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}

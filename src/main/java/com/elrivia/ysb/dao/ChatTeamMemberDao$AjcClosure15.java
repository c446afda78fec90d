/*
 * Holds a deferred call to ChatTeamMemberDao.updateMemberEffectBody, which updateMemberEffect
 * hands to the database aspect rather than calling the body itself.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatTeamMemberDao$AjcClosure15 extends AroundClosure {
    public ChatTeamMemberDao$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the DAO, the FriendVo and the JoinPoint by index. The args parameter is never
        // used, and the method always returns null.
        Object[] closureState = this.state;
        ChatTeamMemberDao.updateMemberEffectBody((ChatTeamMemberDao) closureState[0], (FriendVo) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}

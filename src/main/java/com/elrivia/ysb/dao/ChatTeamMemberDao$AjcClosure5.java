/*
 * Holds a deferred call to ChatTeamMemberDao.insertOneBody, which insertOne passes to the database
 * aspect so the aspect controls when the body executes.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatTeamMemberDao$AjcClosure5 extends AroundClosure {
    public ChatTeamMemberDao$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the DAO, the FriendVo and the JoinPoint from the fixed slots that insertOne fills,
        // in that order.
        Object[] closureState = this.state;
        ChatTeamMemberDao.insertOneBody((ChatTeamMemberDao) closureState[0], (FriendVo) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}

/*
 * Holds a deferred call to ChatTeamMemberDao.clearAllBody, which clearAll hands to the database
 * aspect so the aspect decides when the body runs.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatTeamMemberDao$AjcClosure1 extends AroundClosure {
    public ChatTeamMemberDao$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the DAO and slot 1 the JoinPoint; the run arguments are ignored.
        Object[] closureState = this.state;
        ChatTeamMemberDao.clearAllBody((ChatTeamMemberDao) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}

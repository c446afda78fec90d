/*
 * Holds a deferred call to ChatTeamMemberDao.insertAllBody, which insertAll hands to the database
 * aspect instead of running the body directly.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatTeamMemberDao$AjcClosure3 extends AroundClosure {
    public ChatTeamMemberDao$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The raw List in slot 1 is passed on unchecked. Args are ignored and null is returned.
        Object[] closureState = this.state;
        ChatTeamMemberDao.insertAllBody((ChatTeamMemberDao) closureState[0], (List) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}

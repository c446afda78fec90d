/*
 * Holds a deferred call to ChatTeamMemberDao.queryAllMemberBody, which queryAllMember hands to the
 * database aspect to run when it chooses.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatTeamMemberDao$AjcClosure9 extends AroundClosure {
    public ChatTeamMemberDao$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only two slots are used, the DAO and the JoinPoint, because queryAllMember takes no
        // argument.
        Object[] closureState = this.state;
        ChatTeamMemberDao.queryAllMemberBody((ChatTeamMemberDao) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}

/*
 * Around closure that holds {dialog, join point} and, when run, hands them to
 * AddEduInviteDialog.joinCEduBody, ignoring run's own args and returning null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddEduInviteDialog$JoinCEduClosure extends AroundClosure {
    public AddEduInviteDialog$JoinCEduClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddEduInviteDialog.joinCEduBody((AddEduInviteDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}

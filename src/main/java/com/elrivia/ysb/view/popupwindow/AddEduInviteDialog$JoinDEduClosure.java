/*
 * Around closure that holds {dialog, join point} and, when run, hands them to
 * AddEduInviteDialog.joinDEduBody, ignoring run's own args and returning null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddEduInviteDialog$JoinDEduClosure extends AroundClosure {
    public AddEduInviteDialog$JoinDEduClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddEduInviteDialog.joinDEduBody((AddEduInviteDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}

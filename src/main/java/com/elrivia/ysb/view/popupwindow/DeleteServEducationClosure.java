/*
 * Closure that lets the dispatcher aspect run the education-record deletion body, which lives in
 * EditAndDeletePopup.deleteServEducationAction.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteServEducationClosure  extends AroundClosure {
    public DeleteServEducationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array order is set by deleteServEducation: index 0 holds the popup and index 1
        // its join point. The args of run are ignored and it returns null because the action is
        // void.
        EditAndDeletePopup editAndDeletePopup = (EditAndDeletePopup)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        EditAndDeletePopup.deleteServEducationAction(editAndDeletePopup,joinPoint);
        return null;
    }
}

/*
 * Holds the popup in state[0] and its join point in state[1]; when run, it passes them to
 * DeleteConfereeMemberPopup.deleteMeetingServBody, ignores run's arguments and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteConfereeMemberPopup$AjcClosure1 extends AroundClosure {
    public DeleteConfereeMemberPopup$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteConfereeMemberPopup.deleteMeetingServBody((DeleteConfereeMemberPopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}

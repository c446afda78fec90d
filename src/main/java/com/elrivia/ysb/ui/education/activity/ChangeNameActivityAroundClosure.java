/*
 * Closure that the dispatcher aspect runs to execute changeInviteServName's body. It keeps the
 * {activity, join point} array given at construction, and run calls the static body with those two
 * values and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeNameActivityAroundClosure extends AroundClosure {

    public ChangeNameActivityAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array bound at construction and ignores run's argument; a wrong element order
        // fails these casts.
        Object[] bound = this.state;
        ChangeNameActivity.changeInviteServNameBody((ChangeNameActivity) bound[0], (JoinPoint) bound[1]);
        return null;
    }
}

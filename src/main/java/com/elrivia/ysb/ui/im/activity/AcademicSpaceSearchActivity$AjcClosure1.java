/*
 * Lets the dispatcher aspect run AcademicSpaceSearchActivity.getData_aroundBody0 with the activity
 * and join point stored in state at indexes 0 and 1, returning null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpaceSearchActivity$AjcClosure1 extends AroundClosure {
    public AcademicSpaceSearchActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcademicSpaceSearchActivity.getData_aroundBody0((AcademicSpaceSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

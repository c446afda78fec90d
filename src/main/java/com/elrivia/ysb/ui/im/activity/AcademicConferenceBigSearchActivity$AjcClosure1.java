/*
 * Carries the activity and its join point into the dispatcher aspect; run reads them back from
 * state in that order and calls getData_aroundBody0, returning null because getData returns
 * nothing.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceBigSearchActivity$AjcClosure1 extends AroundClosure {
    public AcademicConferenceBigSearchActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcademicConferenceBigSearchActivity.getData_aroundBody0((AcademicConferenceBigSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * AspectJ around-closure that holds the share activity and join point in its state array and, when
 * run, calls getQrCode_aroundBody0 with them and returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpaceShareActivity$AjcClosure1 extends AroundClosure {
    public AcademicSpaceShareActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcademicSpaceShareActivity.getQrCode_aroundBody0((AcademicSpaceShareActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

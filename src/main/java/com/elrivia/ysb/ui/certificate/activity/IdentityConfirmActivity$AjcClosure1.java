/*
 * AspectJ around closure for IdentityConfirmActivity.gonext_aroundBody0: the state array holds the
 * activity and its join point, and run calls the body with them, ignoring its own arguments and
 * returning null.
 */
package com.elrivia.ysb.ui.certificate.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IdentityConfirmActivity$AjcClosure1 extends AroundClosure {
    public IdentityConfirmActivity$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        IdentityConfirmActivity.gonext_aroundBody0((IdentityConfirmActivity)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}

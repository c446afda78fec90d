/*
 * AspectJ around-closure for sendZone. run ignores its parameter, takes the ForwardDialog and join
 * point from the stored state array at indexes 0 and 1, calls sendZone_aroundBody10 and returns
 * null.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardDialog$AjcClosure11 extends AroundClosure {

    public ForwardDialog$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        ForwardDialog target = (ForwardDialog)args[0];
        JoinPoint joinPoint = (JoinPoint)args[1];
        ForwardDialog.sendZone_aroundBody10(target,joinPoint);
        return null;
    }
}

/*
 * AspectJ around-closure for contentForward. run ignores its parameter, takes the ForwardDialog
 * and join point from the stored state array at indexes 0 and 1, calls contentForward_aroundBody0
 * and returns null.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardDialog$AjcClosure1 extends AroundClosure {

    public ForwardDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        ForwardDialog target = (ForwardDialog)args[0];
        JoinPoint joinPoint = (JoinPoint)args[1];
        ForwardDialog.contentForward_aroundBody0(target,joinPoint);
        return null;
    }
}

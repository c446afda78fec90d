/*
 * AspectJ around-closure for sendComment. run ignores its parameter, takes the ForwardDialog and
 * join point from the stored state array at indexes 0 and 1, calls sendComment_aroundBody12 and
 * returns null.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardDialog$AjcClosure13 extends AroundClosure {

    public ForwardDialog$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        ForwardDialog target = (ForwardDialog)args[0];
        JoinPoint joinPoint = (JoinPoint)args[1];
        ForwardDialog.sendComment_aroundBody12(target,joinPoint);
        return null;
    }
}

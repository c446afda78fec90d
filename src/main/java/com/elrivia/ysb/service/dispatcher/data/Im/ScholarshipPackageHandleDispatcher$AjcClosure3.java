/*
 * Lets the around advice on fun run fun_aroundBody2 later. run reads the dispatcher and join point
 * back from the array fun builds, in that order.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScholarshipPackageHandleDispatcher$AjcClosure3 extends AroundClosure {

    public ScholarshipPackageHandleDispatcher$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state$$ = this.state;
        ScholarshipPackageHandleDispatcher.fun_aroundBody2((ScholarshipPackageHandleDispatcher) state$$[0], (JoinPoint) state$$[1]);
        return null;
    }

}

/*
 * Around-closure for cancelSubscribe: run ignores its arguments, takes the dialog from state slot
 * 0 and the JoinPoint from slot 1, calls the static body and returns null.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveSubscribeDialog$AjcClosure3 extends AroundClosure {

    public LiveSubscribeDialog$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        LiveSubscribeDialog inst = (LiveSubscribeDialog) closureState[0];
        LiveSubscribeDialog.cancelSubscribe_aroundBody2(inst, (JoinPoint) closureState[1]);
        return null;
    }

}

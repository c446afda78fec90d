/*
 * Holds the activity, view and join point captured by clickSubmit and, when run, passes them in
 * that order to clickSubmitBody, returning null.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeAuthActivity$AjcClosure1 extends AroundClosure {
    public QrCodeAuthActivity$AjcClosure1(Object[] st){
        super(st);
    }

    @Override
    public Object run(Object[] Obj) {
        Object[] state = this.state;
        QrCodeAuthActivity.clickSubmitBody((QrCodeAuthActivity)state[0],(View)state[1],(JoinPoint) state[2]);
        return null;
    }
}

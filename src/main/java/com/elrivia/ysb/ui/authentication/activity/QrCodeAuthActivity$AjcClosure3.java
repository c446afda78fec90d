/*
 * Holds the activity and join point captured by queryQrCode and, when run, passes them in that
 * order to queryQrCodeBody, returning null.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeAuthActivity$AjcClosure3 extends AroundClosure {
    public QrCodeAuthActivity$AjcClosure3(Object[] st){
        super(st);
    }

    @Override
    public Object run(Object[] Obj) {
        Object[] state = this.state;
        QrCodeAuthActivity.queryQrCodeBody((QrCodeAuthActivity)state[0],(JoinPoint) state[1]);
        return null;
    }
}

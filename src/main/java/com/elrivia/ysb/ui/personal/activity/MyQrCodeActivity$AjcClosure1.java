/*
 * AspectJ around closure that lets the aspect run MyQrCodeActivity.mountBody; its state array must
 * hold the activity at index 0 and the join point at index 1.
 */
package com.elrivia.ysb.ui.personal.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyQrCodeActivity$AjcClosure1 extends AroundClosure {
    public MyQrCodeActivity$AjcClosure1(Object[] state) {
         super(state);
     }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyQrCodeActivity  that = (MyQrCodeActivity )state[0];
        JoinPoint link0 = (JoinPoint)state[1];
        MyQrCodeActivity.mountBody(that,link0);
        return null;
    }
}

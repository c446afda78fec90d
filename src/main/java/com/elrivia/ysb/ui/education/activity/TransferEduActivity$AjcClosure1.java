/*
 * Closure passed to the dispatcher aspect for TransferEduActivity.mount: run calls
 * mount_aroundBody0 with the stored activity and join point and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferEduActivity$AjcClosure1 extends AroundClosure {
    public TransferEduActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TransferEduActivity.mount_aroundBody0((TransferEduActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

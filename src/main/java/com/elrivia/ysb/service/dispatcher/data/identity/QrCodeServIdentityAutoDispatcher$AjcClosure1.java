/*
 * Lets the remote aspect run QrCodeServIdentityAutoDispatcher's function body: run unpacks the
 * stored instance and JoinPoint, calls the static body that bubbles the dispatcher, and returns
 * null.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeServIdentityAutoDispatcher$AjcClosure1 extends AroundClosure {
    public QrCodeServIdentityAutoDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        QrCodeServIdentityAutoDispatcher.function_aroundBody0((QrCodeServIdentityAutoDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

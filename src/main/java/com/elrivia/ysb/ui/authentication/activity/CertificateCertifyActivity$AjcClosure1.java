/*
 * AspectJ around-closure for mount(): run ignores its argument and calls mount_aroundBody0 with
 * the activity and join point captured in state.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateCertifyActivity$AjcClosure1 extends AroundClosure {
    public CertificateCertifyActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity.mount_aroundBody0((com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity) state[0], (JoinPoint) state[1]);
        // Returns null because the wrapped body is void.
        return null;
    }
}

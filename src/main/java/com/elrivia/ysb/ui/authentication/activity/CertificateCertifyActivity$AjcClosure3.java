/*
 * AspectJ around-closure for submit(): run ignores its argument and calls submit_aroundBody2 with
 * the activity and join point captured in state.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateCertifyActivity$AjcClosure3 extends AroundClosure {
    public CertificateCertifyActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity.submit_aroundBody2((com.elrivia.ysb.ui.authentication.activity.CertificateCertifyActivity) state[0], (JoinPoint) state[1]);
        // Returns null because the wrapped body is void.
        return null;
    }
}

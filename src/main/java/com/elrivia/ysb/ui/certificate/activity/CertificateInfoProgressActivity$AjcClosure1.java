/*
 * Wraps commitInfo's body as an AspectJ around-closure, so that DispatcherAspectWeave decides when
 * the body runs; run unpacks the activity and join point from the state array and calls
 * commitInfoBody.
 */
package com.elrivia.ysb.ui.certificate.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateInfoProgressActivity$AjcClosure1 extends AroundClosure {

    /**
     * @param state the activity and the join point of commitInfo
     */
    public CertificateInfoProgressActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CertificateInfoProgressActivity dispatcherClient = (CertificateInfoProgressActivity) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        // The array order must match closureState in commitInfo: index 0 is the activity and index
        // 1 is the join point.
        CertificateInfoProgressActivity.commitInfoBody(dispatcherClient, thisJoinPoint);
        // commitInfo returns void, so the closure has no value to return.
        return null;
    }
}

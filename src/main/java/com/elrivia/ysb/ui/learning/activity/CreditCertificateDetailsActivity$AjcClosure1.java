/*
 * Wraps the body of CreditCertificateDetailsActivity.mount as an around closure, so run unpacks
 * the activity and join point from its state array and calls mount_aroundBody0.
 */
package com.elrivia.ysb.ui.learning.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreditCertificateDetailsActivity$AjcClosure1 extends AroundClosure {
    public CreditCertificateDetailsActivity$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        CreditCertificateDetailsActivity.mount_aroundBody0((CreditCertificateDetailsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

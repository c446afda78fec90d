/*
 * An AspectJ around closure for getData. When run, it calls getData_aroundBody0 with the activity
 * and join point held in its state array, ignores its own args and returns null.
 */
package com.elrivia.ysb.ui.certificate.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateMainActivity$AjcClosure1 extends AroundClosure { public CertificateMainActivity$AjcClosure1(Object[] state) { super(state); }
    public Object run(Object[] args) {
        Object[] state = this.state;
CertificateMainActivity.getData_aroundBody0((CertificateMainActivity) state[0],(JoinPoint) state[1]);
        return null;
    }
}

/*
 * An AspectJ around closure for getInfo. When run, it calls getInfo_aroundBody2 with the activity
 * and join point held in slots 0 and 1 of its state, and returns null.
 */
package com.elrivia.ysb.ui.certificate.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateMainActivity$AjcClosure3 extends AroundClosure { public CertificateMainActivity$AjcClosure3(Object[] state) { super(state); }
    public Object run(Object[] args) {
        Object[] state = this.state;
CertificateMainActivity.getInfo_aroundBody2((CertificateMainActivity) state[0],(JoinPoint) state[1]);
        return null;
    }
}

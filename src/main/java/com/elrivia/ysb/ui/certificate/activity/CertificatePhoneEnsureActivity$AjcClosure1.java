/*
 * Holds a CertificatePhoneEnsureActivity and its join point in state[0] and state[1], and run
 * ignores its own arguments, calling checkPhoneNumber_aroundBody0 with them and returning null.
 */
package com.elrivia.ysb.ui.certificate.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificatePhoneEnsureActivity$AjcClosure1 extends AroundClosure { public CertificatePhoneEnsureActivity$AjcClosure1(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; CertificatePhoneEnsureActivity.checkPhoneNumber_aroundBody0((CertificatePhoneEnsureActivity) state[0], (JoinPoint) state[1]); return null; } }

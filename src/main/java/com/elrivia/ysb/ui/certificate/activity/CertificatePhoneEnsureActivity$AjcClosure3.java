/*
 * Holds the activity, the clicked View and the join point in state[0..2], and run ignores its own
 * arguments, passing all three to clickCommit_aroundBody2 and returning null.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificatePhoneEnsureActivity$AjcClosure3 extends AroundClosure { public CertificatePhoneEnsureActivity$AjcClosure3(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; CertificatePhoneEnsureActivity.clickCommit_aroundBody2((CertificatePhoneEnsureActivity) state[0], (View) state[1], (JoinPoint) state[2]); return null; } }

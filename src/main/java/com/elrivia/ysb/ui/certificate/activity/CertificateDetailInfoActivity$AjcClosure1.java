/*
 * Runs the body of CertificateDetailInfoActivity.initUI when the dispatcher aspect proceeds, using
 * the activity and join point stored when the closure was built.
 */
package com.elrivia.ysb.ui.certificate.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertificateDetailInfoActivity$AjcClosure1 extends AroundClosure{
	public CertificateDetailInfoActivity$AjcClosure1(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The slot order must match the array built in initUI: index 0 holds the activity and
		// index 1 holds the join point. It returns null because initUI returns nothing.
		CertificateDetailInfoActivity.initUI_aroundBody0((CertificateDetailInfoActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}

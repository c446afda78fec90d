/*
 * Adapts the pre-thank fee payment call to AspectJ's AroundClosure: run unpacks the stored array
 * (activity first, join point second), calls preThankFeePayBody, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreScholarshipActivity$PreThankFeePayClosure extends AroundClosure {
	public MoreScholarshipActivity$PreThankFeePayClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		MoreScholarshipActivity.preThankFeePayBody((MoreScholarshipActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}

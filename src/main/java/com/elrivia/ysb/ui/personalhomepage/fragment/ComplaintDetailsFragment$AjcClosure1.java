/*
 * Wraps the complaint submission body in an AroundClosure. The constructor keeps the fragment and
 * join point in state, and run passes them to complaintSubmitBody and returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//@formatter:off
/**
 * <p>
 * Aspectj 环绕增强执行器
 */
public class ComplaintDetailsFragment$AjcClosure1 extends AroundClosure {

    public ComplaintDetailsFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		ComplaintDetailsFragment.complaintSubmitBody((ComplaintDetailsFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}

/*
 * Wraps the refresh body of InterestEduHisAdapter as an AspectJ around-closure, so the dispatcher
 * aspect can run it when it proceeds.
 */
package com.elrivia.ysb.ui.group.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InterestEduHisAdapter$AjcClosure1 extends AroundClosure {

	public InterestEduHisAdapter$AjcClosure1(Object[] state){
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unpacks the captured adapter, list adapter and join point, in that order, and delegates
		// to refreshBody.
		InterestEduHisAdapter.refreshBody((InterestEduHisAdapter)state[0], (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
		return null;
	}
}

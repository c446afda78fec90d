/*
 * Wraps the body of AdmireColleaguesAdapter.refresh in an AspectJ AroundClosure, so that
 * DispatcherAspectWeave can run it; the state array carries the adapter, the RecyclerViewAdapter
 * and the join point, in that order.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdmireColleaguesAdapter$AjcClosure1 extends AroundClosure {
	public AdmireColleaguesAdapter$AjcClosure1(Object[] state) {
		super(state);
	}

	public Object run(Object[] ajc$this_$args) {
		// The slot order must match the closureState array built in
		// AdmireColleaguesAdapter.refresh.
		AdmireColleaguesAdapter ajc$this = (AdmireColleaguesAdapter)this.state[0];
		RecyclerViewAdapter adapter = (RecyclerViewAdapter)this.state[1];
		JoinPoint ajc$thisJoinPoint = (JoinPoint)this.state[2];
		AdmireColleaguesAdapter.refresh_aroundBody0(ajc$this, adapter, ajc$thisJoinPoint);
		return null;
	}
}

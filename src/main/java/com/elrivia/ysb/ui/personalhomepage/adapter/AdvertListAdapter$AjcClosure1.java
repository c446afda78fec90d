/*
 * Wraps the body of AdvertListAdapter.refresh in an AspectJ AroundClosure for
 * DispatcherAspectWeave. The state array holds the adapter, the RecyclerViewAdapter and the join
 * point.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertListAdapter$AjcClosure1 extends AroundClosure {
	public AdvertListAdapter$AjcClosure1(Object[] state) {
		super(state);
	}

	public Object run(Object[] ajc$this_$args) {
		// The slot order must match the closureState array built in AdvertListAdapter.refresh.
		AdvertListAdapter ajc$this = (AdvertListAdapter)this.state[0];
		RecyclerViewAdapter adapter = (RecyclerViewAdapter)this.state[1];
		JoinPoint ajc$thisJoinPoint = (JoinPoint)this.state[2];
		AdvertListAdapter.refresh_aroundBody0(ajc$this, adapter, ajc$thisJoinPoint);
		return null;
	}
}

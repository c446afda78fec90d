/*
 * Holds the arguments of AdvertDetailsAdapter.refresh for the dispatcher aspect; run casts
 * state[0..2] to adapter, RecyclerViewAdapter and JoinPoint, runs refresh_aroundBody0, and returns
 * null.
 */
package com.elrivia.ysb.ui.article.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertDetailsAdapter$AjcClosure1 extends AroundClosure {
	public AdvertDetailsAdapter$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		AdvertDetailsAdapter.refresh_aroundBody0((AdvertDetailsAdapter) state[0] , (RecyclerViewAdapter) state[1] , (JoinPoint) state[2]);
		return null;
	}
}

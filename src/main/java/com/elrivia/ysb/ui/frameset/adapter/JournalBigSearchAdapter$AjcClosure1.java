/*
 * AspectJ around closure that lets the dispatcher aspect run the body of
 * JournalBigSearchAdapter.refresh; run reads the adapter object, the RecyclerViewAdapter and the
 * join point from the captured state array, in that order, and returns null.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalBigSearchAdapter$AjcClosure1 extends AroundClosure {
	public JournalBigSearchAdapter$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		JournalBigSearchAdapter.refresh_aroundBody0((JournalBigSearchAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
		return null;
	}
}

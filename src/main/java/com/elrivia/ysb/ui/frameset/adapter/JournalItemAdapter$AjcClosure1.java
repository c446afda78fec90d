/*
 * AspectJ around closure for JournalItemAdapter.refresh; run takes the adapter object, the
 * RecyclerViewAdapter and the join point from its state array in that order.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalItemAdapter$AjcClosure1 extends AroundClosure {
	public JournalItemAdapter$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		JournalItemAdapter.refresh_aroundBody0((JournalItemAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
		return null;
	}
}

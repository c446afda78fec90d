/*
 * Wraps PastEditorialListAdapter's refresh body as an AspectJ around-closure: run takes the
 * adapter, the RecyclerViewAdapter and the join point from its state array, in that order, and
 * calls refresh_aroundBody0.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PastEditorialListAdapter$AjcClosure1 extends AroundClosure {
    public PastEditorialListAdapter$AjcClosure1(Object[] args) { super(args); }
    @Override public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        PastEditorialListAdapter.refresh_aroundBody0((PastEditorialListAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

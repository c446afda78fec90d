/*
 * Packages the live-list adapter's refresh body as an AspectJ around closure, and run unpacks the
 * stored state to call it.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceLiveListAdapter$AjcClosure1 extends AroundClosure {
    public ConferenceLiveListAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must match the array built in ConferenceLiveListAdapter.refresh: 0 holds the
        // instance, 1 the adapter and 2 the join point.
        ConferenceLiveListAdapter.refresh_aroundBody0((ConferenceLiveListAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

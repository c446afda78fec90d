/*
 * Lets the dispatcher aspect run the body of CeduLearnAdapter.refresh: the AspectJ around-closure
 * keeps the packed arguments, and run passes them to refresh_aroundBody0.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CeduLearnAdapter$AjcClosure1 extends AroundClosure {
    public CeduLearnAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow the array order from refresh: adapter object, RecyclerViewAdapter,
        // JoinPoint.
        CeduLearnAdapter.refresh_aroundBody0((CeduLearnAdapter) state[0], (RecyclerViewAdapter) state[1],
                (JoinPoint) state[2]);
        // The wrapped method is void, so null is always returned.
        return null;
    }
}

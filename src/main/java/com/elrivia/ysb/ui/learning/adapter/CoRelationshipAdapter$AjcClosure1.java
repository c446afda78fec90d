/*
 * Around closure that the dispatcher aspect runs to reach CoRelationshipAdapter.refreshBody. It
 * unpacks the adapter, the list adapter and the join point that refresh stored in its state array,
 * in that order.
 */
package com.elrivia.ysb.ui.learning.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CoRelationshipAdapter$AjcClosure1 extends AroundClosure {
    public CoRelationshipAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CoRelationshipAdapter.refreshBody((CoRelationshipAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Holds refresh's arguments (the adapter, the RecyclerViewAdapter and the JoinPoint) in its state
 * array. Whoever calls run executes refresh_aroundBody0 with them. The args passed to run are
 * ignored, and run returns null.
 */
package com.elrivia.ysb.ui.learning.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GrantRecordAdapter$AjcClosure1 extends AroundClosure {
    public GrantRecordAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GrantRecordAdapter.refresh_aroundBody0((GrantRecordAdapter)state[0], (RecyclerViewAdapter)
                state[1], (JoinPoint)state[2]);
        return null;
    }
}

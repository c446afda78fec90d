/*
 * Wraps ArticalItemAdapter.refreshBody in an AspectJ AroundClosure so the dispatcher aspect can
 * run the refresh logic from saved arguments.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticalItemAdapter$AjcClosure1 extends AroundClosure {
    public ArticalItemAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        // The state order must match the args array built in refresh: item, adapter, joinPoint.
        ArticalItemAdapter.refreshBody((ArticalItemAdapter) state[0],(RecyclerViewAdapter) state[1],(JoinPoint) state[2]);
        return null;
    }
}

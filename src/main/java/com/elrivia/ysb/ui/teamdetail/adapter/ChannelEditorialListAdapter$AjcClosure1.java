/*
 * Closure handed to DispatcherAspectWeave by ChannelEditorialListAdapter.refresh. Its run method
 * reads the adapter instance, the RecyclerViewAdapter and the join point from state indexes 0, 1
 * and 2, then calls refresh_aroundBody0 with them.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelEditorialListAdapter$AjcClosure1 extends AroundClosure {
    public ChannelEditorialListAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            ChannelEditorialListAdapter adapter = (ChannelEditorialListAdapter) state[0];
            RecyclerViewAdapter adapter1 = (RecyclerViewAdapter) state[1];
            JoinPoint joinPoint = (JoinPoint) state[2];
            ChannelEditorialListAdapter.refresh_aroundBody0(adapter, adapter1, joinPoint);
        }
        // Always returns null because the wrapped method is void.
        return null;
    }
}

/*
 * Closure that carries a MeetingListAdapter.adapterRefresh call through the dispatcher aspect. Its
 * state array holds the adapter instance, the RecyclerViewAdapter argument and the join point in
 * that order. run unpacks them by index and calls adapterRefresh_aroundBody0, then returns null
 * because the method is void.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingListAdapter$AjcClosure1 extends AroundClosure {
    public MeetingListAdapter$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object target = this.state[0];
        Object adapter = this.state[1];
        Object[] closureState = this.state;
        MeetingListAdapter.adapterRefresh_aroundBody0((MeetingListAdapter) target, (RecyclerViewAdapter) adapter, (JoinPoint) closureState[2]);
        return null;
    }
}

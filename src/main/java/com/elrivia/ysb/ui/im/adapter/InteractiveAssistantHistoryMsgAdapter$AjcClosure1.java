/*
 * Around-closure that carries the refresh call's target, RecyclerViewAdapter and join point in its
 * state array. When run, it passes them to refresh_aroundBody0 and returns null, because refresh
 * returns nothing.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractiveAssistantHistoryMsgAdapter$AjcClosure1 extends AroundClosure {
    public InteractiveAssistantHistoryMsgAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow the args array built in refresh: target, adapter, join point.
        InteractiveAssistantHistoryMsgAdapter.refresh_aroundBody0((InteractiveAssistantHistoryMsgAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

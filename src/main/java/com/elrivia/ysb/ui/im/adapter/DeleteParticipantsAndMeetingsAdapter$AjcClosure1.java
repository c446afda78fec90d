/*
 * Holds the arguments of one refresh call on DeleteParticipantsAndMeetingsAdapter as an AspectJ
 * around-closure. When run, it unpacks them in the order adapter, RecyclerViewAdapter, JoinPoint,
 * calls refresh_aroundBody0, and returns null because refresh is void.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteParticipantsAndMeetingsAdapter$AjcClosure1 extends AroundClosure {
    public DeleteParticipantsAndMeetingsAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteParticipantsAndMeetingsAdapter.refresh_aroundBody0((DeleteParticipantsAndMeetingsAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Carries the around call for ParticipantsAndMeetingsAdapter.refresh: run reads the adapter, the
 * RecyclerViewAdapter and the JoinPoint from state, in the order refresh packed them, then calls
 * refresh_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParticipantsAndMeetingsAdapter$AjcClosure1 extends AroundClosure {
    public ParticipantsAndMeetingsAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ParticipantsAndMeetingsAdapter.refresh_aroundBody0((ParticipantsAndMeetingsAdapter)state[0], (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
        return null;
    }
}

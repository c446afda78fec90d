/*
 * Lets the dispatcher aspect run the body of InvitedLectureAdapter.refresh later: run unpacks the
 * three captured arguments, in the order refresh stores them, and calls refreshBody.
 */
package com.elrivia.ysb.ui.scholarship.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvitedLectureAdapter$AjcClosure1 extends AroundClosure {

    @Override
    public Object run(Object[] ajc$args) {
        InvitedLectureAdapter.refreshBody((InvitedLectureAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }

    public InvitedLectureAdapter$AjcClosure1(Object[] args) {
        super(args);
    }
}

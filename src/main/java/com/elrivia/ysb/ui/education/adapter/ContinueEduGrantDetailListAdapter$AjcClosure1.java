/*
 * Holds the arguments of ContinueEduGrantDetailListAdapter.refresh in an AroundClosure so the
 * dispatcher aspect can run the body later; run ignores its args, unpacks the captured array and
 * calls refreshBody, returning null.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * description: {@link ContinueEduGrantDetailListAdapter$AjcClosure1#run } method is responsible for the actual target method execution flow
 */
public class ContinueEduGrantDetailListAdapter$AjcClosure1 extends AroundClosure {
    public ContinueEduGrantDetailListAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The index order must match the array {this, adapter, joinPoint} built in refresh.
        Object[] state = (Object[]) this.state;
        ContinueEduGrantDetailListAdapter target = (ContinueEduGrantDetailListAdapter) state[0];
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ContinueEduGrantDetailListAdapter.refreshBody(target, adapter, joinPoint);
        return null;
    }
}

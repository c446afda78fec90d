/*
 * Wraps LiveCommentAdapter.refresh_aroundBody0 in an AspectJ AroundClosure so
 * DispatcherAspectWeave can run the refresh body later. The state array holds the
 * LiveCommentAdapter, the RecyclerViewAdapter and the JoinPoint, in that order.
 */
package com.elrivia.ysb.ui.live.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveCommentAdapter$AjcClosure1 extends AroundClosure {
    public LiveCommentAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.elrivia.ysb.ui.live.adapter.LiveCommentAdapter.refresh_aroundBody0((LiveCommentAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

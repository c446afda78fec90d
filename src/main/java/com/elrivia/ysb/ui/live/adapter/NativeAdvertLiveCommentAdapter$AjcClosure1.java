/*
 * Wraps the saved arguments of a NativeAdvertLiveCommentAdapter refresh call as an AspectJ around
 * closure, so that run can later call the real refresh body with them.
 */
package com.elrivia.ysb.ui.live.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeAdvertLiveCommentAdapter$AjcClosure1 extends AroundClosure {
    public NativeAdvertLiveCommentAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must follow the array built in refresh: adapter instance first, then the
        // RecyclerViewAdapter, then the JoinPoint.
        NativeAdvertLiveCommentAdapter.refresh_aroundBody0((NativeAdvertLiveCommentAdapter)state[0],(RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
        return null;
    }
}

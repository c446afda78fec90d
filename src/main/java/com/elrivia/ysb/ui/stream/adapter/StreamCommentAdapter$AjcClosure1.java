/*
 * Wraps the arguments of StreamCommentAdapter.refresh in an AspectJ around-closure, so the
 * dispatcher aspect can run the real refresh body whenever it chooses.
 */
package com.elrivia.ysb.ui.stream.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StreamCommentAdapter$AjcClosure1 extends AroundClosure {
    public StreamCommentAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state =  this.state;
        // The casts depend on the array built in refresh: index 0 is the comment adapter, 1 the
        // RecyclerViewAdapter, 2 the join point. Reordering either side breaks these casts.
        StreamCommentAdapter.refresh_aroundBody0((StreamCommentAdapter)state[0] ,(RecyclerViewAdapter)state[1],(JoinPoint)state[2]);
        return null;
    }
}

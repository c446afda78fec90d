/*
 * Wraps the body of ProcessArticleAdapter.refresh as an AspectJ around-closure, so the dispatcher
 * aspect can run it later; run reads the adapter instance, the RecyclerViewAdapter and the join
 * point from the state array, in that order.
 */
package com.elrivia.ysb.ui.learning.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessArticleAdapter$AjcClosure1 extends AroundClosure {
    public ProcessArticleAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        ProcessArticleAdapter.refresh_aroundBody0((ProcessArticleAdapter)state[0], (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
        return null;
    }
}

/*
 * Wraps the body of ArticleBigSearchCommonAdapter.refresh as an AspectJ around closure, letting
 * the aspect run it from the state array captured when refresh was called.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleBigSearchCommonAdapter$AjcClosure1 extends AroundClosure {
    public ArticleBigSearchCommonAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The argument array is ignored; the stored state must hold the instance, the adapter and
        // the join point in that order, or these casts fail.
        ArticleBigSearchCommonAdapter.refresh_aroundBody0((ArticleBigSearchCommonAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

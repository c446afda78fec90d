/*
 * AspectJ AroundClosure that lets the dispatcher aspect run DeduLearnAdapter.refresh_aroundBody0
 * later. run ignores its argument, casts state slots 0, 1 and 2 to the target, the
 * RecyclerViewAdapter and the JoinPoint, and returns null.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeduLearnAdapter$AjcClosure1 extends AroundClosure {
    public DeduLearnAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeduLearnAdapter.refresh_aroundBody0((DeduLearnAdapter) state[0], (RecyclerViewAdapter) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}

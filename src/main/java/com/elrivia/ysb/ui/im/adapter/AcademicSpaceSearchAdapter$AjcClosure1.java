/*
 * Lets the dispatcher aspect run the real body of refresh later: the constructor keeps the
 * argument array as closure state, and run unpacks it as instance, RecyclerViewAdapter and join
 * point, calls refreshBody and returns null.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpaceSearchAdapter$AjcClosure1 extends AroundClosure {
    public AcademicSpaceSearchAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            AcademicSpaceSearchAdapter.refreshBody((AcademicSpaceSearchAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        }
        return null;
    }
}

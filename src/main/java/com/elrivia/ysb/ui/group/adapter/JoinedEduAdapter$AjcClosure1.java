/*
 * Holds the arguments captured by JoinedEduAdapter.refresh as an AspectJ around closure, and
 * running it hands the adapter to refresh_aroundBody0, which asks the list to redraw.
 */
package com.elrivia.ysb.ui.group.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinedEduAdapter$AjcClosure1 extends AroundClosure {
    public JoinedEduAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JoinedEduAdapter.refresh_aroundBody0((JoinedEduAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

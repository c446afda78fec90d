/*
 * Runs the refresh body for AcademicContentDetailsAdapter: run ignores its argument and takes the
 * adapter object, the RecyclerViewAdapter and the join point from the closure state, in that
 * order. It then calls refresh_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicContentDetailsAdapter$AjcClosure1 extends AroundClosure{

    public AcademicContentDetailsAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcademicContentDetailsAdapter.refresh_aroundBody0((AcademicContentDetailsAdapter) state[0],
                (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

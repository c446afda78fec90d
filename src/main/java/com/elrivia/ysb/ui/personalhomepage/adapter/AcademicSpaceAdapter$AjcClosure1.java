/*
 * Around-closure for AcademicSpaceAdapter.refresh: run casts the three slots of its stored state
 * array to the owning adapter, the RecyclerViewAdapter and the JoinPoint, calls refreshBody with
 * them and returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpaceAdapter$AjcClosure1 extends AroundClosure {
    public AcademicSpaceAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state$args) {
        Object[] state$state = this.state;
        AcademicSpaceAdapter.refreshBody((AcademicSpaceAdapter) state$state[0], (RecyclerViewAdapter) state$state[1], (JoinPoint) state$state[2]);
        return null;
    }
}

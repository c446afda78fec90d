/*
 * Closure that the dispatcher aspect runs to execute AcademicConferenceAdapter.refresh. It reads
 * the adapter object, the RecyclerViewAdapter and the join point in the order refresh stored them,
 * and returns null because refresh is void.
 */
package com.elrivia.ysb.ui.group.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceAdapter$AjcClosure1 extends AroundClosure {

    public AcademicConferenceAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] closureState = this.state;
        AcademicConferenceAdapter.refresh_aroundBody0((AcademicConferenceAdapter) closureState[0],
                (RecyclerViewAdapter) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}

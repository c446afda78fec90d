/*
 * Wraps the body of ContinueEduSearchAdapter.refresh in an AspectJ around closure that is passed
 * to DispatcherAspectWeave.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContinueEduSearchAdapter$AjcClosure1 extends AroundClosure {
    public ContinueEduSearchAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks the adapter, the RecyclerViewAdapter and the join point in the order refresh
        // stored them; the args parameter of run is unused.
        Object[] state = (Object[]) this.state;
        ContinueEduSearchAdapter.refreshBody((ContinueEduSearchAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

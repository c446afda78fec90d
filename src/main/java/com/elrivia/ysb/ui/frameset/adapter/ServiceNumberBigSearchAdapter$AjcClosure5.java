/*
 * Wraps the body of ServiceNumberBigSearchAdapter.getInterActionData as an AspectJ AroundClosure,
 * so that DispatcherAspectWeave can run it when it chooses.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceNumberBigSearchAdapter$AjcClosure5 extends AroundClosure {
    public ServiceNumberBigSearchAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the constructor array in order: the adapter instance, the
        // RecyclerViewAdapter, and the JoinPoint.
        Object[] state = this.state;
        ServiceNumberBigSearchAdapter.getInterActionData_aroundBody4((ServiceNumberBigSearchAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Wraps the body of ServiceNumberBigSearchAdapter.getSubScriptionData as an AspectJ AroundClosure,
 * so that DispatcherAspectWeave can run it when it chooses.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceNumberBigSearchAdapter$AjcClosure1 extends AroundClosure {
    public ServiceNumberBigSearchAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the constructor array in order: the adapter instance, the
        // RecyclerViewAdapter, and the JoinPoint.
        Object[] state = this.state;
        ServiceNumberBigSearchAdapter.getSubScriptionData_aroundBody0((ServiceNumberBigSearchAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

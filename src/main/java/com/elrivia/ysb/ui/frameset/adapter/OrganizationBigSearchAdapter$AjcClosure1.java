/*
 * AspectJ around-closure that lets the dispatcher aspect run OrganizationBigSearchAdapter's
 * subscription-search body once it proceeds.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrganizationBigSearchAdapter$AjcClosure1 extends AroundClosure {
    public OrganizationBigSearchAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 2 follow the {this, adapter, joinPoint} order that getSubScriptionData
        // builds.
        OrganizationBigSearchAdapter.getSubScriptionData_aroundBody0((OrganizationBigSearchAdapter)state[0],(RecyclerViewAdapter)state[1],(JoinPoint) state[2]);
        return null;
    }
}

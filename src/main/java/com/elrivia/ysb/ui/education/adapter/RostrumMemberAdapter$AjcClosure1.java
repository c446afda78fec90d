/*
 * Wraps the body of RostrumMemberAdapter.sortRemoteData as an AspectJ around closure: run reads
 * the adapter from state[0] and the JoinPoint from state[1], then calls
 * sortRemoteData_aroundBody0.
 */
package com.elrivia.ysb.ui.education.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RostrumMemberAdapter$AjcClosure1 extends AroundClosure {
    public RostrumMemberAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RostrumMemberAdapter.sortRemoteData_aroundBody0((RostrumMemberAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Wraps the body of RostrumMemberAdapter.syncCeduData as an AspectJ around closure: run reads the
 * adapter from state[0] and the JoinPoint from state[1], then calls syncCeduData_aroundBody2.
 */
package com.elrivia.ysb.ui.education.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RostrumMemberAdapter$AjcClosure3 extends AroundClosure {
    public RostrumMemberAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RostrumMemberAdapter.syncCeduData_aroundBody2((RostrumMemberAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}

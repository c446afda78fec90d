/*
 * Runs the mount body on the activity's behalf: run ignores its argument, takes the activity and
 * join point from the closure state, calls mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnitPeerActivity$AjcClosure1 extends AroundClosure{

    public UnitPeerActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UnitPeerActivity.mount_aroundBody0((UnitPeerActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

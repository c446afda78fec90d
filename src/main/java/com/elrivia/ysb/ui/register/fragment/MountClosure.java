/*
 * Around-closure for the mount step: run reads the fragment from slot 0 and the join point from
 * slot 1, the order mount packs them in, then calls mountBody and returns null.
 */
package com.elrivia.ysb.ui.register.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MountClosure extends AroundClosure{
    public MountClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args){
        Object[] state=this.state;
        {
            RegisterCheckDocInfoFragment mountObj = (RegisterCheckDocInfoFragment) state[0];
            JoinPoint joinPoint = (JoinPoint) state[1];
            RegisterCheckDocInfoFragment.mountBody(mountObj,joinPoint);
        }
        return null;
    }
}

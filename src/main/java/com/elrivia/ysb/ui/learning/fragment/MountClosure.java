/*
 * Holds the fragment and join point until DispatcherAspectWeave runs the closure; run ignores its
 * argument and calls mountBody with both values.
 */
package com.elrivia.ysb.ui.learning.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MountClosure extends AroundClosure {
    public MountClosure(Object[] args){
        super(args); 
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningProcessFragment.mountBody((LearningProcessFragment)state[0], (JoinPoint)state[1]);
        return null;
    }
}

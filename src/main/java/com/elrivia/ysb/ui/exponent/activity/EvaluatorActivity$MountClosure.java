/*
 * Wraps the mount body in an AspectJ around-closure: the state array holds the activity at index 0
 * and the join point at index 1, and run passes both to EvaluatorActivity.mountBody.
 */
package com.elrivia.ysb.ui.exponent.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluatorActivity$MountClosure extends AroundClosure {
    public EvaluatorActivity$MountClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EvaluatorActivity.mountBody((EvaluatorActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

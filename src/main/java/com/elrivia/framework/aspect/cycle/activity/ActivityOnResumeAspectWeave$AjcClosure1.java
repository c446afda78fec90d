/*
 * Closure that the dispatcher aspect proceeds through: it calls loginBody with the aspect instance
 * and join point packed into state slots 0 and 1.
 */
package com.elrivia.framework.aspect.cycle.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOnResumeAspectWeave$AjcClosure1 extends AroundClosure {
    public ActivityOnResumeAspectWeave$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityOnResumeAspectWeave.loginBody((ActivityOnResumeAspectWeave)state[0], (JoinPoint)state[1]);
        return null;
    }
}

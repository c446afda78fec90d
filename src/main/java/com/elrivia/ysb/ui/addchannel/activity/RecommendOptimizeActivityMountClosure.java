/*
 * Closure handed to the dispatcher aspect by RecommendOptimizeActivity.mount. run ignores its
 * argument and calls mountBody with the activity and join point held at positions 0 and 1 of the
 * constructor's array, then returns null.
 */
package com.elrivia.ysb.ui.addchannel.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendOptimizeActivityMountClosure extends AroundClosure {
    public RecommendOptimizeActivityMountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendOptimizeActivity.mountBody((RecommendOptimizeActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

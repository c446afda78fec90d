/*
 * AspectJ around closure: run ignores its argument array and passes the activity and join point
 * from state slots 0 and 1 to mount_aroundBody0, returning null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AICaseAnalysicActivity$AjcClosure1 extends AroundClosure {
    public AICaseAnalysicActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AICaseAnalysicActivity.mount_aroundBody0((AICaseAnalysicActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

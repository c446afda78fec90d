/*
 * Closure handed to the dispatcher aspect; when run, it unpacks the stored view operator and join
 * point, calls StreamingViewOper.endLiveBody, and returns null.
 */
package com.elrivia.ysb.service.viewoper.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EndLiveClosure extends AroundClosure {
    public EndLiveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StreamingViewOper.endLiveBody((StreamingViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

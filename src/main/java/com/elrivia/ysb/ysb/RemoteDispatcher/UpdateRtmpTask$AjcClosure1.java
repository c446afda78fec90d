/*
 * Wraps an UpdateRtmpTask and its join point in an AspectJ AroundClosure, letting the remote
 * aspect run UpdateRtmpTask.functionBody via run.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateRtmpTask$AjcClosure1 extends AroundClosure {
    public UpdateRtmpTask$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the target from slot 0 and the join point from slot 1 of the constructor's array,
        // ignores args, and returns null.
        Object[] state = this.state;
        {
            UpdateRtmpTask.functionBody((UpdateRtmpTask) state[0], (JoinPoint) state[1]);
        }
        return null;
    }
}

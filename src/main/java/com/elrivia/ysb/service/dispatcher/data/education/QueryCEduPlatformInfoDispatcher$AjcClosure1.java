/*
 * Keeps the platform info dispatcher and its join point so that functionBody can be run on them
 * later.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCEduPlatformInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryCEduPlatformInfoDispatcher$AjcClosure1(Object[] originArgs) {
        super(originArgs);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts slot 0 to the dispatcher and slot 1 to the join point, in the same order as the
        // array built in function.
        QueryCEduPlatformInfoDispatcher.functionBody((QueryCEduPlatformInfoDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Bundles the comment list dispatcher with its join point so that functionBody can be invoked on
 * it later.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCEduCommentListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryCEduCommentListDispatcher$AjcClosure1(Object[] originArgs) {
        super(originArgs);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the dispatcher and index 1 the join point, as built in function. The
        // args passed to run are not used.
        QueryCEduCommentListDispatcher.functionBody((QueryCEduCommentListDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

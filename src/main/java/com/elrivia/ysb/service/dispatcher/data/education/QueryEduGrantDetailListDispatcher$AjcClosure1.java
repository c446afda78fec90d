/*
 * An around closure that lets the remote aspect run functionBody with the arguments captured when
 * function was called.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduGrantDetailListDispatcher$AjcClosure1 extends AroundClosure {

    public QueryEduGrantDetailListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is set by function: index 0 is the dispatcher and index 1 its JoinPoint.
        // Returns null because the body is void.
        QueryEduGrantDetailListDispatcher.functionBody((QueryEduGrantDetailListDispatcher) state[0], (JoinPoint) state[1]); return null;
    }
}

/*
 * Keeps the dispatcher and its join point so the remote aspect can call the dispatcher's real body
 * when it chooses.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryNoticeTemplateDispatcher$AjcClosure1 extends AroundClosure {
    public QueryNoticeTemplateDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the dispatcher and state[1] its join point, in the order function() packs
        // them.
        QueryNoticeTemplateDispatcher.functionBody((QueryNoticeTemplateDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

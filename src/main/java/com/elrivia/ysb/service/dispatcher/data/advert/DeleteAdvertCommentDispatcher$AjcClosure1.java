/*
 * Carries {dispatcher, join point} so the remote aspect can run
 * DeleteAdvertCommentDispatcher.function_aroundBody0 through run.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAdvertCommentDispatcher$AjcClosure1 extends AroundClosure {

    public DeleteAdvertCommentDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array set in the constructor is used, not the args given to run; the result is
        // always null.
        Object[] state = this.state;
        DeleteAdvertCommentDispatcher.function_aroundBody0((DeleteAdvertCommentDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}

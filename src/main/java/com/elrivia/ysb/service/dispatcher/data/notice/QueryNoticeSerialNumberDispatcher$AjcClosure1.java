/*
 * Holds one QueryNoticeSerialNumberDispatcher and its join point as closure state, so the remote
 * aspect can run that instance's bubble step when it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryNoticeSerialNumberDispatcher$AjcClosure1 extends AroundClosure {
    public QueryNoticeSerialNumberDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[]state = this.state;
        // Slot 0 of the constructor's array must be the dispatcher and slot 1 the join point; the
        // args parameter is not read.
        QueryNoticeSerialNumberDispatcher.function_aroundBody0((QueryNoticeSerialNumberDispatcher)state[0],(JoinPoint)state[1]);
        return null;
    }
}

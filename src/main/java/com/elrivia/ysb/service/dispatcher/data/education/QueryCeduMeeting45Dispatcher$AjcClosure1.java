/*
 * Wraps the body of QueryCeduMeeting45Dispatcher.function() as an AspectJ around-closure, so that
 * RemoteAspectWeave can run the body later from the state that function() captured.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduMeeting45Dispatcher$AjcClosure1 extends AroundClosure {
    public QueryCeduMeeting45Dispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The arguments are ignored and only the captured state is used: index 0 is the dispatcher
        // and index 1 is the join point. The result is null because the body returns void.
        Object[] closureState = this.state;
        QueryCeduMeeting45Dispatcher.function_aroundBody0((QueryCeduMeeting45Dispatcher)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}

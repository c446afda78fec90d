/*
 * Around-advice closure: when the remote aspect proceeds, it unpacks the dispatcher and join point
 * from its state array, runs function_aroundBody0 and returns null because function returns
 * nothing.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryInterestedEduListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryInterestedEduListDispatcher$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run ( Object[] args ) {
        Object[] state = this.state;
        QueryInterestedEduListDispatcher.function_aroundBody0(((QueryInterestedEduListDispatcher) (state[0])), ((JoinPoint) (state[1])));
        return null;
    }
}

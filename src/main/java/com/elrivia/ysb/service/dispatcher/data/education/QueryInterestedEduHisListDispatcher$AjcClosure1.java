/*
 * Around-advice closure: when the remote aspect proceeds, it casts its captured state back to the
 * dispatcher and join point, runs function_aroundBody0 with them and returns null for the void
 * method.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryInterestedEduHisListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryInterestedEduHisListDispatcher$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run ( Object[] args ) {
        Object[] state = this.state;
        QueryInterestedEduHisListDispatcher.function_aroundBody0(((QueryInterestedEduHisListDispatcher) (state[0])), ((JoinPoint) (state[1])));
        return null;
    }
}

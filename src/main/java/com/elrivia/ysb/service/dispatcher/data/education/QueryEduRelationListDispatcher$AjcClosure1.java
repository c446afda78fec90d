/*
 * Around-advice closure: when the remote aspect proceeds, it takes the dispatcher instance and
 * join point captured in its state array and runs function_aroundBody0, returning null because
 * function returns nothing.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduRelationListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryEduRelationListDispatcher$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run ( Object[] args ) {
        Object[] state = this.state;
        QueryEduRelationListDispatcher.function_aroundBody0(((QueryEduRelationListDispatcher) (state[0])), ((JoinPoint) (state[1])));
        return null;
    }
}

/*
 * Holds an organization-common dispatcher and its join point so the remote aspect can later run
 * function_aroundBody0 through run, which returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuerySearchOrganizationCommonDispatcher$AjcClosure1 extends AroundClosure{
    @Override
    public Object run(Object[] paramsObj) {
        Object[] state = this.state;
        QuerySearchOrganizationCommonDispatcher.function_aroundBody0((QuerySearchOrganizationCommonDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }

    public QuerySearchOrganizationCommonDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }
}

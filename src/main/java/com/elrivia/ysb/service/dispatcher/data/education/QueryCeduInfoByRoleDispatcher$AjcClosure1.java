/*
 * Lets the remote aspect run function()'s real body later for the stored
 * QueryCeduInfoByRoleDispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduInfoByRoleDispatcher$AjcClosure1 extends AroundClosure {
    public QueryCeduInfoByRoleDispatcher$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // The slots follow the {this, point} order built in function(), and null is returned
        // because the body is void.
        QueryCeduInfoByRoleDispatcher.function_aroundBody0((QueryCeduInfoByRoleDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Holds the dispatcher and join point captured by function(), and when the remote aspect proceeds,
 * calls runFunction and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryServInfoDegreeDispatcher$AjcClosure1 extends AroundClosure {

    public QueryServInfoDegreeDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Index order follows the {this, point} array built in function(); run's own args are not
        // used.
        QueryServInfoDegreeDispatcher.runFunction((QueryServInfoDegreeDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}

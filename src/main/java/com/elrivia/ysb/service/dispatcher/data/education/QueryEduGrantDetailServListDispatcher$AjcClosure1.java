/*
 * An around closure that the remote aspect runs to reach the dispatcher's functionBody, using the
 * state captured in function.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEduGrantDetailServListDispatcher$AjcClosure1 extends AroundClosure {

    public QueryEduGrantDetailServListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Element 0 must be the dispatcher and element 1 the JoinPoint, as function builds them.
        // The return is null because the body is void.
        QueryEduGrantDetailServListDispatcher.functionBody((QueryEduGrantDetailServListDispatcher) state[0], (JoinPoint) state[1]); return null;
    }
}

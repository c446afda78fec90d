/*
 * Lets the remote aspect run QueryDiagnosisGroupListDispatcher.functionBody later, taking the
 * target and the join point from the closure state that function fills in that order.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDiagnosisGroupListDispatcher$AjcClosure1 extends AroundClosure {

    public QueryDiagnosisGroupListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryDiagnosisGroupListDispatcher.functionBody((QueryDiagnosisGroupListDispatcher) state[0],(JoinPoint) state[1]);
        return null;
    }
}

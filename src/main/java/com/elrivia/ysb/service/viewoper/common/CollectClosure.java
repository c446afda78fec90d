/*
 * Closure that the dispatcher aspect runs in place of collect(); it takes the view oper from
 * state[0] and the join point from state[1] and passes them to collectBody.
 */
package com.elrivia.ysb.service.viewoper.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollectClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        CommonCollectionViewOper.collectBody(((CommonCollectionViewOper) state[0]), ((JoinPoint) state[1]));
        return null;
    }

    public CollectClosure(Object[] args) {
        super(args);
    }
}

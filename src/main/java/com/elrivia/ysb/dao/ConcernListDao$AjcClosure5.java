/*
 * Lets the database aspect run the body of ConcernListDao.queryAll from the arguments captured at
 * the call.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ConcernListDao$AjcClosure5 extends AroundClosure {
    public  ConcernListDao$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state is {this, joinPoint} as built in queryAll, and the result is always null.
        ConcernListDao.queryAll_aroundBody4((ConcernListDao) state[0], (JoinPoint) state[1]);
        return null;
    }
}

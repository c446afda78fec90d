/*
 * Holds the captured arguments of ConcernListDao.insertOrUpdate so the database aspect can later
 * run that method's body.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ConcernListDao$AjcClosure1 extends AroundClosure {
    public  ConcernListDao$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the {this, list, joinPoint} array built in insertOrUpdate, and the
        // result is always null.
        ConcernListDao.insertOrUpdate_aroundBody0((ConcernListDao) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}

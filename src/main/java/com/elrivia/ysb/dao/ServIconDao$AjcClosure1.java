/*
 * Runs ServIconDao.insertOrUpdateListBody as an AspectJ AroundClosure: run reads the dao, the list
 * and the join point from the state array given at construction, and returns null.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServIconDao$AjcClosure1 extends AroundClosure {
    public ServIconDao$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] jpargs) {
        Object[] state = (Object[]) this.state;
        ServIconDao.insertOrUpdateListBody((ServIconDao) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}

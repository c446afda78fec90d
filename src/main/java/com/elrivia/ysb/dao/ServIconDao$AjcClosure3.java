/*
 * Runs ServIconDao.insertOrUpdateBody as an AspectJ AroundClosure: run reads the dao, the entity
 * and the join point from the construction state array, and returns null.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServIconDao$AjcClosure3 extends AroundClosure {
    public ServIconDao$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] jpargs) {
        Object[] state = (Object[]) this.state;
        ServIconDao.insertOrUpdateBody((ServIconDao) state[0], state[1], (JoinPoint) state[2]);
        return null;
    }
}

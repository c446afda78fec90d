/*
 * Runs ServIconDao.queryBody as an AspectJ AroundClosure: run casts the state array's three slots
 * to the dao, a ServIconEntity and the join point, calls the body, and returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.entity.ServIconEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServIconDao$AjcClosure5 extends AroundClosure {
    public ServIconDao$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] jpargs) {
        Object[] state = (Object[]) this.state;
        ServIconDao.queryBody((ServIconDao) state[0], (ServIconEntity) state[1], (JoinPoint) state[2]);
        return null;
    }
}

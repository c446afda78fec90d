/*
 * Runs ServIconDao.queryAllBody as an AspectJ AroundClosure: run reads just two state slots, the
 * dao and the join point, because queryAll takes no argument.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServIconDao$AjcClosure7 extends AroundClosure {
    public ServIconDao$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] jpargs) {
        Object[] state = (Object[]) this.state;
        ServIconDao.queryAllBody((ServIconDao) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * AroundClosure for FriendDao.queryAll: the constructor keeps {dao, JoinPoint} as state, and run
 * passes them to FriendDao.queryAllAdvice and returns null.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendDao$AjcClosure7 extends AroundClosure {

    public FriendDao$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FriendDao.queryAllAdvice((FriendDao) state[0], (JoinPoint) state[1]);
        return null;
    }
}

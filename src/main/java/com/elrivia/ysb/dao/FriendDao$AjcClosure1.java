/*
 * AroundClosure for FriendDao.clearAll: the constructor keeps the {dao, JoinPoint} array as state,
 * and run passes those two entries to FriendDao.clearAllAdvice and returns null.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendDao$AjcClosure1 extends AroundClosure {

    public FriendDao$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args parameter and reads the array kept at construction.
        Object[] state = this.state;
        FriendDao.clearAllAdvice((FriendDao) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * AroundClosure for FriendDao.insertAll: it keeps {dao, list, JoinPoint} as state, and run casts
 * state[1] to a raw List before calling FriendDao.insertAllAdvice.
 */
package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendDao$AjcClosure5 extends AroundClosure {

    public FriendDao$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FriendDao.insertAllAdvice((FriendDao) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}

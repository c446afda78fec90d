/*
 * AroundClosure for FriendDao.insertOrUpdate: it keeps {dao, vo, JoinPoint} as state, and run
 * casts those three entries into FriendDao.insertOrUpdateAdvice and returns null, ignoring its own
 * args.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendDao$AjcClosure9 extends AroundClosure {

    public FriendDao$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FriendDao.insertOrUpdateAdvice((FriendDao) state[0], (FriendVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

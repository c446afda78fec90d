/*
 * Lets around advice proceed into MedchatDao.querySingleRecord. Unlike most closures here, its
 * payload is a FriendVo.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure89 extends AroundClosure {
    public MedchatDao$AjcClosure89(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads target, FriendVo and JoinPoint from this.state and ignores args. A different slot
        // order fails at the casts. Returns null.
        MedchatDao.querySingleRecord_aroundBody88((MedchatDao) state[0], (FriendVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure17 extends AroundClosure {
    public MedchatDao$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the List argument, the join point, as MedchatDao.insertOrUpdateList packs them.
        MedchatDao.insertOrUpdateList_aroundBody16((MedchatDao) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}

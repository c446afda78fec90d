package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure19 extends AroundClosure {
    public MedchatDao$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the List argument, the join point, as MedchatDao.insertOrUpdateListTmp packs them.
        MedchatDao.insertOrUpdateListTmp_aroundBody18((MedchatDao) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}

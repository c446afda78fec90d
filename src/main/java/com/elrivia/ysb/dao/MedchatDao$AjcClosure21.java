package com.elrivia.ysb.dao;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure21 extends AroundClosure {
    public MedchatDao$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the List argument, the join point, as MedchatDao.insertOrUpdateForMigrate packs them.
        MedchatDao.insertOrUpdateForMigrate_aroundBody20((MedchatDao) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}

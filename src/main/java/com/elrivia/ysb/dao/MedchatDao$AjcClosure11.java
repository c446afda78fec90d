package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.MessageSearchVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure11 extends AroundClosure {
    public MedchatDao$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the MessageSearchVo argument, the join point, as MedchatDao.insertIndexTable packs them.
        MedchatDao.insertIndexTable_aroundBody10((MedchatDao) state[0], (MessageSearchVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

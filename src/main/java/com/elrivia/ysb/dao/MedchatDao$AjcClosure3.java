package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.MessageDetailsVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure3 extends AroundClosure {
    public MedchatDao$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the MessageDetailsVo argument, the join point, as MedchatDao.insertOrUpdate packs them.
        MedchatDao.insertOrUpdate_aroundBody2((MedchatDao) state[0], (MessageDetailsVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

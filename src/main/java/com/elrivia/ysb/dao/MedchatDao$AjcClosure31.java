package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.MessageDetailsVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure31 extends AroundClosure {
    public MedchatDao$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the MessageDetailsVo argument, the join point, as MedchatDao.updateEceiveState packs them.
        MedchatDao.updateEceiveState_aroundBody30((MedchatDao) state[0], (MessageDetailsVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

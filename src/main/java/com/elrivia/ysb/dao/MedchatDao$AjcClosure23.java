package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.MessageDetailsVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure23 extends AroundClosure {
    public MedchatDao$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the MessageDetailsVo argument, the join point, as MedchatDao.update packs them.
        MedchatDao.update_aroundBody22((MedchatDao) state[0], (MessageDetailsVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

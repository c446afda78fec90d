package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.push.ConversationDateVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure7 extends AroundClosure {
    public MedchatDao$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the ConversationDateVo argument, the join point, as MedchatDao.insertDateTable packs them.
        MedchatDao.insertDateTable_aroundBody6((MedchatDao) state[0], (ConversationDateVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ConversationImageVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure13 extends AroundClosure {
    public MedchatDao$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the ConversationImageVo argument, the join point, as MedchatDao.insertImageTable packs them.
        MedchatDao.insertImageTable_aroundBody12((MedchatDao) state[0], (ConversationImageVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

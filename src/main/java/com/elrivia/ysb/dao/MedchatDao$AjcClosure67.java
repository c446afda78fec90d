package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.push.ConversationDateVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure67 extends AroundClosure {
    public MedchatDao$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the ConversationDateVo argument, the join point, as MedchatDao.deleteForSeqNbrDate packs them.
        MedchatDao.deleteForSeqNbrDate_aroundBody66((MedchatDao) state[0], (ConversationDateVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ChatLinkVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure15 extends AroundClosure {
    public MedchatDao$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: the DAO, the ChatLinkVo argument, the join point, as MedchatDao.insertLinkTable packs them.
        MedchatDao.insertLinkTable_aroundBody14((MedchatDao) state[0], (ChatLinkVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

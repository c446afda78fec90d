/*
 * AroundClosure that invokes MedchatDao's insertTxtTable body with a ChatLogSearchVo taken from
 * the state it captured.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ChatLogSearchVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure9 extends AroundClosure {
    public MedchatDao$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter of run goes unused. Slots 0 to 2 must hold target, ChatLogSearchVo
        // and JoinPoint. Returns null.
        MedchatDao.insertTxtTable_aroundBody8((MedchatDao) state[0], (ChatLogSearchVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

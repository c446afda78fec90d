/*
 * Lets the database aspect run the body of ConverationFileDao.insertOrUpdate from the dao, the
 * ChatFileVo and the join point it captured.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ChatFileVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ConverationFileDao$AjcClosure3 extends AroundClosure {
    public  ConverationFileDao$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the {this, vo, joinPoint} array built in insertOrUpdate, so a
        // different order would fail these casts.
        ConverationFileDao.insertOrUpdate_aroundBody2((ConverationFileDao) state[0], (ChatFileVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

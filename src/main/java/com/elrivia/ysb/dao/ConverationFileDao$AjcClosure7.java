/*
 * Lets the database aspect run the body of ConverationFileDao.querySearch from the dao, the
 * ChatFileVo and the join point it captured.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ChatFileVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ConverationFileDao$AjcClosure7 extends AroundClosure {
    public  ConverationFileDao$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the {this, vo, joinPoint} array built in querySearch, so a different
        // order would fail these casts.
        ConverationFileDao.querySearch_aroundBody6((ConverationFileDao) state[0], (ChatFileVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

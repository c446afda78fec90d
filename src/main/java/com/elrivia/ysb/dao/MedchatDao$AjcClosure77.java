/*
 * Closure that AspectJ around advice uses to proceed into the queryChatTmp body of MedchatDao,
 * with the call arguments captured at construction.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.MessageDetailsVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure77 extends AroundClosure {
    public MedchatDao$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the state order target, MessageDetailsVo, JoinPoint. A different
        // order throws ClassCastException. The result is always null.
        MedchatDao.queryChatTmp_aroundBody76((MedchatDao) state[0], (MessageDetailsVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

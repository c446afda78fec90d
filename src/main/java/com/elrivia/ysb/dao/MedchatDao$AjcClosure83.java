/*
 * AspectJ closure that runs MedchatDao's queryTeamRecord body with the target, query object and
 * join point it holds.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.MessageDetailsVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatDao$AjcClosure83 extends AroundClosure {
    public MedchatDao$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the stored state rather than run's args. Wrong element types fail at these casts.
        // Returns null.
        MedchatDao.queryTeamRecord_aroundBody82((MedchatDao) state[0], (MessageDetailsVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

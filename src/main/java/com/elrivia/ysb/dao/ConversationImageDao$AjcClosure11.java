/*
 * Closure through which the database aspect runs the update body, rebuilding the DAO, the image
 * value object and the join point from its stored state.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ConversationImageVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationImageDao$AjcClosure11 extends AroundClosure {
    public ConversationImageDao$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the {this, vo, point} order that update builds; any other order
        // throws ClassCastException.
        ConversationImageDao.updateBody((ConversationImageDao) state[0], (ConversationImageVo) state[1], (JoinPoint) state[2]);

        return null;
    }
}

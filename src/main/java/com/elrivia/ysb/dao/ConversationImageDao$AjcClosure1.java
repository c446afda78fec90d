/*
 * Closure through which the database aspect runs the queryAll body, rebuilding the DAO and the
 * join point from its stored state.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationImageDao$AjcClosure1 extends AroundClosure {
    public ConversationImageDao$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices follow the array that queryAll builds, which puts the DAO first and then the
        // join point; the args parameter is not read.
        ConversationImageDao.queryAllBody((ConversationImageDao) state[0], (JoinPoint) state[1]);

        return null;
    }
}

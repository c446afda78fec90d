/*
 * Holds the saved state of updateRead so the database aspect can resume that call through run.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleCommentMessageDao$AjcClosure11 extends AroundClosure {
    public ArticleCommentMessageDao$AjcClosure11(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // With no method argument, state[1] is the join point; run returns null because the body
        // is void.
        ArticleCommentMessageDao.updateRead_aroundBody10((ArticleCommentMessageDao) state[0], (JoinPoint) state[1]);
        return null;
    }
}

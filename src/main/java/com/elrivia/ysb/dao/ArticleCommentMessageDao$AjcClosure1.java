/*
 * Holds the saved arguments of insertOrUpdate so the database aspect can resume that call through
 * run.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.push.ArticleCommentMessageVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleCommentMessageDao$AjcClosure1 extends AroundClosure {
    public ArticleCommentMessageDao$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads state in the order insertOrUpdate packed it (DAO, VO, join point), and returns
        // null because the body is void.
        ArticleCommentMessageDao.insertOrUpdate_aroundBody0((ArticleCommentMessageDao) state[0], (ArticleCommentMessageVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Holds the saved arguments of deleteInteraction so the database aspect can resume that call
 * through run.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.push.ArticleCommentMessageVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleCommentMessageDao$AjcClosure17 extends AroundClosure {
    public ArticleCommentMessageDao$AjcClosure17(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads state in the order deleteInteraction packed it (DAO, ArticleCommentMessageVo, join
        // point), and returns null for the void body.
        ArticleCommentMessageDao.deleteInteraction_aroundBody16((ArticleCommentMessageDao) state[0], (ArticleCommentMessageVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

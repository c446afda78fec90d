/*
 * Holds the saved arguments of clearInteraction so the database aspect can resume that call
 * through run.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ServIdVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleCommentMessageDao$AjcClosure21 extends AroundClosure {
    public ArticleCommentMessageDao$AjcClosure21(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads state in the order clearInteraction packed it (DAO, ServIdVo, join point), and
        // returns null for the void body.
        ArticleCommentMessageDao.clearInteraction_aroundBody20((ArticleCommentMessageDao) state[0], (ServIdVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

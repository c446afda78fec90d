/*
 * Holds the saved arguments of updateMessageToDelete so the database aspect can resume that call
 * through run.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.MessageIdVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleCommentMessageDao$AjcClosure13 extends AroundClosure {
    public ArticleCommentMessageDao$AjcClosure13(Object[] os) {
        super(os);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads state in the order the DAO packed it (DAO, MessageIdVo, join point), and returns
        // null for the void body.
        ArticleCommentMessageDao.updateMessageToDelete_aroundBody12((ArticleCommentMessageDao) state[0], (MessageIdVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

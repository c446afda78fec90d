/*
 * Around-closure for zoneComment: run takes the target instance and join point from the captured
 * state array, calls zoneComment_aroundBody0 with them and always returns null.
 */
package com.elrivia.ysb.service.viewoper.article;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleMoreCommentViewOper$AjcClosure1 extends AroundClosure {
    public ArticleMoreCommentViewOper$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ArticleMoreCommentViewOper.zoneComment_aroundBody0((ArticleMoreCommentViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Around-closure for articleComment: run takes the target instance and join point from the
 * captured state array, calls articleComment_aroundBody2 with them and always returns null.
 */
package com.elrivia.ysb.service.viewoper.article;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleMoreCommentViewOper$AjcClosure3 extends AroundClosure {
    public ArticleMoreCommentViewOper$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ArticleMoreCommentViewOper.articleComment_aroundBody2((ArticleMoreCommentViewOper) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

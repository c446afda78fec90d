/*
 * Around-closure for queryAdvertPackageInfo: run takes the target instance and join point from the
 * captured state array, calls queryAdvertPackageInfo_aroundBody10 with them and always returns
 * null.
 */
package com.elrivia.ysb.service.viewoper.article;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleMoreCommentViewOper$AjcClosure11 extends AroundClosure {
    public ArticleMoreCommentViewOper$AjcClosure11(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ArticleMoreCommentViewOper.queryAdvertPackageInfo_aroundBody10((ArticleMoreCommentViewOper) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

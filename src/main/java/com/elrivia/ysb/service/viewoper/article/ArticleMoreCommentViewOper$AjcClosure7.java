/*
 * Around-closure for queryArticlePackageInfo: run takes the target instance and join point from
 * the captured state array, calls queryArticlePackageInfo_aroundBody6 with them and always returns
 * null.
 */
package com.elrivia.ysb.service.viewoper.article;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleMoreCommentViewOper$AjcClosure7 extends AroundClosure {
    public ArticleMoreCommentViewOper$AjcClosure7(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ArticleMoreCommentViewOper.queryArticlePackageInfo_aroundBody6((ArticleMoreCommentViewOper) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Around-closure for queryZonePackageInfo: run takes the target instance and join point from the
 * captured state array, calls queryZonePackageInfo_aroundBody8 with them and always returns null.
 */
package com.elrivia.ysb.service.viewoper.article;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleMoreCommentViewOper$AjcClosure9 extends AroundClosure {
    public ArticleMoreCommentViewOper$AjcClosure9(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ArticleMoreCommentViewOper.queryZonePackageInfo_aroundBody8((ArticleMoreCommentViewOper) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Wraps the real body of ArticleGrantDetailInfoActivity.getEduDetailDetailServList as an AspectJ
 * around closure; run casts state[0] and state[1] back to the activity and join point, calls
 * getEduDetailDetailServList_aroundBody2 and returns null.
 */
package com.elrivia.ysb.ui.frameset.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleGrantDetailInfoActivity$AjcClosure3 extends AroundClosure {
    public ArticleGrantDetailInfoActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleGrantDetailInfoActivity.getEduDetailDetailServList_aroundBody2((ArticleGrantDetailInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

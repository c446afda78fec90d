/*
 * Wraps the real body of ArticleGrantDetailInfoActivity.mount as an AspectJ around closure; run
 * casts the saved state back to the activity and join point, then calls mount_aroundBody0.
 */
package com.elrivia.ysb.ui.frameset.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleGrantDetailInfoActivity$AjcClosure1 extends AroundClosure {
    public ArticleGrantDetailInfoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleGrantDetailInfoActivity.mount_aroundBody0((ArticleGrantDetailInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

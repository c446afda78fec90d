/*
 * Wraps the real body of ArticleGrantDetailListActivity.mount as an AspectJ around closure; run
 * casts the saved state back to the activity and join point and calls mount_aroundBody0.
 */
package com.elrivia.ysb.ui.frameset.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleGrantDetailListActivity$AjcClosure1 extends AroundClosure {
    public ArticleGrantDetailListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleGrantDetailListActivity.mount_aroundBody0((ArticleGrantDetailListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

package com.elrivia.ysb.ui.frameset.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around closure for mount. run ignores its own args and reads the constructor's state
 * array, expecting the activity at index 0 and the JoinPoint at index 1. It then calls the mount
 * body and returns null.
 */
public class ArticleGrantActivity$AjcClosure1 extends AroundClosure {
    public ArticleGrantActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleGrantActivity.mount_aroundBody0( (ArticleGrantActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * AspectJ around closure that holds the activity and its join point in its state array; run
 * ignores its own argument and passes stored entries 0 and 1 to
 * CEduMoreCommentActivity.mount_aroundBody0.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CEduMoreCommentActivity$AjcClosure1 extends AroundClosure {
    public CEduMoreCommentActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_here = this.state;
        CEduMoreCommentActivity.mount_aroundBody0((CEduMoreCommentActivity) state_here[0], (JoinPoint) state_here[1]);
        return null;

    }
}

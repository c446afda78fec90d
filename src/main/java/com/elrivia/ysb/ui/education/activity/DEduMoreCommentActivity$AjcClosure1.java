/*
 * Wraps the activity's mount body as an AspectJ around closure: run takes the activity and join
 * point from the stored state array, calls mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DEduMoreCommentActivity$AjcClosure1 extends AroundClosure {
    public DEduMoreCommentActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DEduMoreCommentActivity.mount_aroundBody0((DEduMoreCommentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

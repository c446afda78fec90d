/*
 * Lets the around advice run queryForwardUrl's body: run takes the activity and join point from
 * the captured state array and returns null.
 */
package com.elrivia.ysb.ui.frameset.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowTeacherDetailActivity$AjcClosure1 extends AroundClosure {
    
    public FollowTeacherDetailActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        FollowTeacherDetailActivity.queryForwardUrl_aroundBody0(((FollowTeacherDetailActivity) this.state[0]), (JoinPoint) this.state[1]);
        return null;
    }
}

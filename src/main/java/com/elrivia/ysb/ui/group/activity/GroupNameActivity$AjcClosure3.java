/*
 * Lets an AspectJ around-advice run the isEffect body: run ignores its argument, takes the
 * activity and join point from the saved state array, calls isEffect_aroundBody2 and always
 * returns null.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupNameActivity$AjcClosure3 extends AroundClosure {
    public GroupNameActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupNameActivity.isEffect_aroundBody2((GroupNameActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

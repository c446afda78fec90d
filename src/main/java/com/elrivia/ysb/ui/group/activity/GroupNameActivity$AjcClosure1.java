/*
 * Lets an AspectJ around-advice run the click-complete body: run ignores its argument, unpacks the
 * activity, clicked view and join point saved in state, calls clickComplete_aroundBody0 and
 * returns null.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupNameActivity$AjcClosure1 extends AroundClosure {
    public GroupNameActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupNameActivity.clickComplete_aroundBody0((GroupNameActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

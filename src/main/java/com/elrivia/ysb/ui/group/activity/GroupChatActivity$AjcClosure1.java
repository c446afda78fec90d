/*
 * Wraps a footMenuClickHandler call for around advice: its state array holds the activity, the
 * clicked view and the join point, and run ignores its own args and calls the handler body with
 * them.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupChatActivity$AjcClosure1 extends AroundClosure {

    public GroupChatActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatActivity activity = (GroupChatActivity) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        GroupChatActivity.footMenuClickHandler_aroundBody0(activity,v,joinPoint);
        return null;
    }
}

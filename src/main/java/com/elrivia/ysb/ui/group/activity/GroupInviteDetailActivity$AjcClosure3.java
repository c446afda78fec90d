/*
 * Around-closure for GroupInviteDetailActivity.confirm. Its run method ignores its argument array
 * and calls the static confirmBody with the activity and the join point that were saved in state
 * when the closure was built.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupInviteDetailActivity$AjcClosure3 extends AroundClosure {
    public GroupInviteDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
         GroupInviteDetailActivity.confirmBody((GroupInviteDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

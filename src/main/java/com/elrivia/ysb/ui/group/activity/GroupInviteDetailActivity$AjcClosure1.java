/*
 * Around-closure for GroupInviteDetailActivity.mount. Its run method ignores its argument array
 * and calls the static mountBody with the activity and the join point that were saved in state
 * when the closure was built.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupInviteDetailActivity$AjcClosure1 extends AroundClosure {
    public GroupInviteDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
         GroupInviteDetailActivity.mountBody((GroupInviteDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

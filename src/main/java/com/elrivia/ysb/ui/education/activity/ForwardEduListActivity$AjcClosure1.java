/*
 * Wraps ForwardEduListActivity.mount() for the dispatcher aspect. run takes the activity from
 * state[0] and the join point from state[1], the order mount() packs them, calls mount_aroundBody0
 * and returns null because mount is void.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardEduListActivity$AjcClosure1 extends AroundClosure {
    public ForwardEduListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ForwardEduListActivity.mount_aroundBody0((ForwardEduListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

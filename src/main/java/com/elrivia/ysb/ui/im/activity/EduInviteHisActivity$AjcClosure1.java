/*
 * Holds the invite-history activity and its join point for the dispatcher aspect; run passes them
 * to EduInviteHisActivity.mountBody and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduInviteHisActivity$AjcClosure1 extends AroundClosure {

    public EduInviteHisActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        EduInviteHisActivity.mountBody((EduInviteHisActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

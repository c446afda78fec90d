/*
 * Around closure for mount: when the remote aspect proceeds, run pulls the activity and join point
 * from the saved state array by position and executes mountBody, returning null because the body
 * returns nothing.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotificationReminderDetailActivity$AjcClosure3 extends AroundClosure {

    public NotificationReminderDetailActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        NotificationReminderDetailActivity$AjcClosure3 state = this;
        Object[] state2 = state.state;
        NotificationReminderDetailActivity.mountBody((NotificationReminderDetailActivity) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}

/*
 * Around closure for changeRemindConfig: when the remote aspect proceeds, run takes the activity
 * and join point out of the saved state array, in that order, and executes changeRemindConfigBody.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotificationReminderDetailActivity$AjcClosure1 extends AroundClosure {

    public NotificationReminderDetailActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        NotificationReminderDetailActivity$AjcClosure1 state = this;
        Object[] state2 = state.state;
        NotificationReminderDetailActivity.changeRemindConfigBody((NotificationReminderDetailActivity) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}

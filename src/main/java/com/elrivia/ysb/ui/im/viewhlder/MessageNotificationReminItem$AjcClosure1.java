/*
 * Closure that queryRemindConfig hands to RemoteAspectWeave; its run ignores args and calls
 * queryRemindConfigBody on the item held in state[0], then returns null.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import org.aspectj.runtime.internal.AroundClosure;

public class MessageNotificationReminItem$AjcClosure1 extends AroundClosure {


    public MessageNotificationReminItem$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageNotificationReminItem di = ((MessageNotificationReminItem) state[0]);
        di.queryRemindConfigBody();
        return null;
    }
}

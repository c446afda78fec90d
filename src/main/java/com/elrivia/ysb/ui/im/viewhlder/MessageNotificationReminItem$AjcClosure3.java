/*
 * Closure that changeRemindConfig hands to RemoteAspectWeave; its run ignores args and calls
 * changeRemindConfigBody on the item held in state[0], then returns null.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import org.aspectj.runtime.internal.AroundClosure;

public class MessageNotificationReminItem$AjcClosure3 extends AroundClosure{
    public MessageNotificationReminItem$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageNotificationReminItem di = ((MessageNotificationReminItem) state[0]);
        di.changeRemindConfigBody();
        return null;
    }
}

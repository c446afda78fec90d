/*
 * Holds the activity and its join point so the dispatcher aspect can later run sendMessageBody
 * once the message has been sent.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendScholarshipActivity$AjcClosure9 extends AroundClosure {
    public SendScholarshipActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order, activity then join point, must match the array built in sendMessage.
        SendScholarshipActivity.sendMessageBody((SendScholarshipActivity) state[0], (JoinPoint) state[1] );
        return null;
    }
}

/*
 * Holds the activity and its join point so the dispatcher aspect can later run the luck-package
 * result handling in sendLuckBody.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendScholarshipActivity$AjcClosure5 extends AroundClosure {
    public SendScholarshipActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order, activity then join point, must match the array built in sendLuck.
        SendScholarshipActivity.sendLuckBody((SendScholarshipActivity) state[0], (JoinPoint) state[1] );
        return null;
    }
}

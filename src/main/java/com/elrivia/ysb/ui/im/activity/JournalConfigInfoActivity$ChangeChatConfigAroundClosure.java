/*
 * Unpacks the arguments captured by JournalConfigInfoActivity.changeChatJournalConfig and runs
 * performChangeChatJournalConfig when the dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JournalConfigInfoActivity$ChangeChatConfigAroundClosure extends AroundClosure {
    public JournalConfigInfoActivity$ChangeChatConfigAroundClosure(Object[] u) {
        super(u);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        JournalConfigInfoActivity activity = (JournalConfigInfoActivity) state[0];
        // Slots 1 and 2 hold the boxed which and isOpen and are unboxed with Conversions; slot 3
        // is the JoinPoint, and args is ignored.
        int which = Conversions.intValue(state[1]);
        boolean isOpen = Conversions.booleanValue(state[2]);
        JoinPoint point = (JoinPoint) state[3];
        JournalConfigInfoActivity.performChangeChatJournalConfig(activity, which, isOpen, point);
        return null;
    }
}

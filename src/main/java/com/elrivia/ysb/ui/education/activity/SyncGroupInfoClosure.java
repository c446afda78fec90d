/*
 * Keeps the activity and join point in its state array and, when run, calls
 * ChannelEduChatDetailActivity.syncGroupInfoBody with them, ignoring the run argument and
 * returning null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SyncGroupInfoClosure extends AroundClosure {
    public SyncGroupInfoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ChannelEduChatDetailActivity target = (ChannelEduChatDetailActivity) this.state[0];
        ChannelEduChatDetailActivity.syncGroupInfoBody(target, (JoinPoint) this.state[1]);
        return null;
    }
}

/*
 * Wraps a call to ScanCodeJoinChatMessageOperPlugin.queryServInfoBody so the dispatcher aspect can
 * run it. run ignores its own args and takes the plugin, the push and the join point from the
 * stored state array.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.ysb.model.push.MessagePushVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanCodeJoinChatMessageOperPlugin$QueryServInfoClosure extends AroundClosure {
    public ScanCodeJoinChatMessageOperPlugin$QueryServInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes 0, 1 and 2 must match the order of the args array built in queryServInfo.
        ScanCodeJoinChatMessageOperPlugin.queryServInfoBody((ScanCodeJoinChatMessageOperPlugin) state[0], (MessagePushVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

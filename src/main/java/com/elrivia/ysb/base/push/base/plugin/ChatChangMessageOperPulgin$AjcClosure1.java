/*
 * Holds the arguments of one syncGroupInfo call so the dispatcher aspect can run the real body
 * later. run ignores its own parameter and unpacks the stored state array in a fixed order:
 * plugin, content, group vo, join point.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatChangMessageOperPulgin$AjcClosure1 extends AroundClosure {
    public ChatChangMessageOperPulgin$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The casts depend on the order of the array built in syncGroupInfo, so changing either side
     * breaks the other. It returns null because the wrapped method is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatChangMessageOperPulgin.syncGroupInfo_aroundBody0((ChatChangMessageOperPulgin) state[0], (String) state[1], (QueryChatAllListVo) state[2], (JoinPoint) state[3]);
        return null;
    }
}

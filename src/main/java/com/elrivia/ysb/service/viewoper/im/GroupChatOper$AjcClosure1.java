/*
 * Wraps the queryGroupConfig body for the AspectJ around advice: run casts captured state[0] and
 * state[1] back to the operator and join point, then calls queryGroupConfig_aroundBody0.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 群组配置信息
public class GroupChatOper$AjcClosure1 extends AroundClosure {
    public GroupChatOper$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatOper.queryGroupConfig_aroundBody0((GroupChatOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

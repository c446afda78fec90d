/*
 * Closure that RemoteAspectWeave runs to execute the body of GroupChatIsEffectDispatcher.isEffect.
 * Its run reads the dispatcher from state[0] and the join point from state[1], then returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*
 描述：此文件是 GroupChatIsEffectDispatcher 的AOP机制的闭包类
 */
public class GroupChatIsEffectDispatcher$AjcClosure1 extends AroundClosure {

    public GroupChatIsEffectDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsAndTarget) {
        Object[] state = this.state;
          GroupChatIsEffectDispatcher.isEffect_aroundBody0((GroupChatIsEffectDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

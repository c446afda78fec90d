/*
 * Closure that RemoteAspectWeave runs for GroupEffectDispatcher.function. It casts state[0] to the
 * dispatcher and state[1] to the join point, runs the logging body and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*
 描述：此文件是 GroupEffectDispatcher 的AOP机制的闭包类
 */
public class GroupEffectDispatcher$AjcClosure1 extends AroundClosure {

    public GroupEffectDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsAndTarget) {
        Object[] state = this.state;
            GroupEffectDispatcher.function_aroundBody0((GroupEffectDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

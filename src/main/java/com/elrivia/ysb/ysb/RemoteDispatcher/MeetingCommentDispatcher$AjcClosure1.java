/*
 * Holds a MeetingCommentDispatcher and its JoinPoint as an AspectJ AroundClosure. Its run ignores
 * the argument it is given and calls the dispatcher's real function body through
 * function_aroundBody0.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeetingCommentDispatcher$AjcClosure1 extends AroundClosure {

    public MeetingCommentDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsArrays) {
        //取出应用类
        Object[] state = this.state;
        // The slot order has to match the {this, joinPoint} array that function builds; if the two
        // were swapped, the casts would throw.
        MeetingCommentDispatcher preRegisterDispatcher = (MeetingCommentDispatcher) state[0];
        //执行真正的切点方法
        MeetingCommentDispatcher.function_aroundBody0(preRegisterDispatcher, (JoinPoint) state[1]);
        return null;
    }
}

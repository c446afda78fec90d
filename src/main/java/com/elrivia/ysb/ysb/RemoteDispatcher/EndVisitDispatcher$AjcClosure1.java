/*
 * Holds an EndVisitDispatcher and its JoinPoint as an AspectJ AroundClosure. Its run ignores the
 * argument it is given and calls the dispatcher's real function body.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EndVisitDispatcher$AjcClosure1 extends AroundClosure {

    public EndVisitDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsArrays) {
        //取出应用类
        Object[] state = this.state;
        // The slot order has to match the {this, joinPoint} array that function builds; if the two
        // were swapped, the casts would throw.
        EndVisitDispatcher preRegisterDispatcher = (EndVisitDispatcher) state[0];
        //执行真正的切点方法
        EndVisitDispatcher.function_aroundBody0(preRegisterDispatcher, (JoinPoint) state[1]);
        return null;
    }
}

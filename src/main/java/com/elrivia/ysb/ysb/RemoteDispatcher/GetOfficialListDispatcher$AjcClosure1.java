/*
 * Holds a GetOfficialListDispatcher and its JoinPoint as an AspectJ AroundClosure. Its run ignores
 * the argument it is given and calls the dispatcher's real function body through
 * function_aroundBody0.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetOfficialListDispatcher$AjcClosure1 extends AroundClosure {

    public GetOfficialListDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsArrays) {
        //取出应用类
        Object[] state = this.state;
        // The slot order has to match the {this, joinPoint} array that function builds; if the two
        // were swapped, the casts would throw.
        GetOfficialListDispatcher preRegisterDispatcher = (GetOfficialListDispatcher) state[0];
        //执行真正的切点方法
        GetOfficialListDispatcher.function_aroundBody0(preRegisterDispatcher, (JoinPoint) state[1]);
        return null;
    }
}

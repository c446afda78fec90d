/*
 * Wraps the body of ModifyLoginRecordDispatcher.function as an AspectJ around closure, so the
 * remote aspect can run that body.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyLoginRecordDispatcher$AjcClosure1 extends AroundClosure {
    public ModifyLoginRecordDispatcher$AjcClosure1(Object[] state)  { super(state); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the dispatcher and state[1] its join point, matching the array built in
        // function; null is returned because the body is void.
        ModifyLoginRecordDispatcher.function_aroundBody0(((ModifyLoginRecordDispatcher)state[0]), ((JoinPoint) state[1]));
        return null;
    }
}

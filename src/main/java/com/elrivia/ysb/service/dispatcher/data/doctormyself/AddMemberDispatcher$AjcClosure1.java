/*
 * Around closure whose run takes the AddMemberDispatcher and join point from its state array and
 * calls the static body that bubbles the Dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMemberDispatcher$AjcClosure1 extends AroundClosure {
    public AddMemberDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object result = null;
        Object[] closureState = this.state;
        AddMemberDispatcher target = (AddMemberDispatcher)closureState[0];
        AddMemberDispatcher.functionBody(target,(JoinPoint)closureState[1]);
        // Null because the wrapped body is void.
        return result;
    }
}

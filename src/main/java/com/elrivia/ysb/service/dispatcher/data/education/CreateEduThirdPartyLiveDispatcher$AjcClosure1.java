/*
 * Lets the remote aspect resume CreateEduThirdPartyLiveDispatcher's body: run casts the two saved
 * state entries back and calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateEduThirdPartyLiveDispatcher$AjcClosure1 extends AroundClosure {
    public CreateEduThirdPartyLiveDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the dispatcher and state[1] the JoinPoint, the order used in
        // function().
        CreateEduThirdPartyLiveDispatcher.function_aroundBody0((CreateEduThirdPartyLiveDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

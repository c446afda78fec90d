/*
 * Runs PeerHelpCertifyListDispatcher's body as an AspectJ around closure over the dispatcher and
 * its join point.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PeerHelpCertifyListDispatcher$AjcClosure1 extends AroundClosure {
    public PeerHelpCertifyListDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The slot order matches the args array built in function; this always returns null.
        PeerHelpCertifyListDispatcher.function_aroundBody0((PeerHelpCertifyListDispatcher) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

/*
 * Wraps ThirdLiveWatchDispatcher's function body in an AspectJ around closure that the remote
 * aspect can proceed into.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThirdLiveWatchDispatcher$AjcClosure1 extends AroundClosure {
    public ThirdLiveWatchDispatcher$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // The casts follow the {this, point} order that function() packs; run returns null for the
        // void body.
        ThirdLiveWatchDispatcher.function_aroundBody0((ThirdLiveWatchDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}

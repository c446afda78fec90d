/*
 * Adapts the dispatcher's function body to the AspectJ around-closure form, so the remote aspect
 * can run that body whenever it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher$AjcClosure1 extends AroundClosure {
    public QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 holds the dispatcher and slot 1 the join point, in the order function() packs
        // them; the body returns void, so run yields null.
        QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher.function_aroundBody0((QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}

/*
 * Lets DispatcherAspectWeave run the like-list refresh body later: run reads the target instance
 * from state slot 0 and the join point from slot 1, ignores its own arguments and returns null.
 */
package com.elrivia.ysb.service.viewoper.live;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeAdvertLiveExChangeViewOper$AjcClosure7 extends AroundClosure {
    public NativeAdvertLiveExChangeViewOper$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        NativeAdvertLiveExChangeViewOper.queryNativeAdvertLiveLikeArrBody((NativeAdvertLiveExChangeViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

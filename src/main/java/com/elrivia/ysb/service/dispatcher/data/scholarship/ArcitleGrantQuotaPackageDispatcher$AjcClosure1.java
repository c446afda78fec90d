/*
 * Lets the remote aspect run ArcitleGrantQuotaPackageDispatcher.functionBody later, as an AspectJ
 * around-closure that holds the arguments for that call.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArcitleGrantQuotaPackageDispatcher$AjcClosure1 extends AroundClosure {
    public ArcitleGrantQuotaPackageDispatcher$AjcClosure1(Object[] args){
        super(args);
    }
    @Override
    public Object run(Object[] args){
        // The args parameter is ignored. The state array built in function() supplies the
        // dispatcher at index 0 and the join point at index 1.
        Object[] state = (Object[]) this.state;
        ArcitleGrantQuotaPackageDispatcher.functionBody((ArcitleGrantQuotaPackageDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

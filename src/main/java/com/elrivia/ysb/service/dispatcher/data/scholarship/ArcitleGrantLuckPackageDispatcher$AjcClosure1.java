/*
 * Lets the remote aspect run ArcitleGrantLuckPackageDispatcher.functionBody later, as an AspectJ
 * around-closure that holds the arguments for that call.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArcitleGrantLuckPackageDispatcher$AjcClosure1 extends AroundClosure {
    public ArcitleGrantLuckPackageDispatcher$AjcClosure1(Object[] args){
        super(args);
    }
    @Override
    public Object run(Object[] args){
        // The args parameter is ignored. The array built in function() is read back from state,
        // with the dispatcher at index 0 and the join point at index 1.
        Object[] state = (Object[]) this.state;
        ArcitleGrantLuckPackageDispatcher.functionBody((ArcitleGrantLuckPackageDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

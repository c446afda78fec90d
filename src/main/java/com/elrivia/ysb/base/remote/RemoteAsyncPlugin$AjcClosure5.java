/*
 * AspectJ around-closure that runs the body of DoctorQueryServInfoDispatcher for the dispatcher
 * aspect. Its state holds the plugin and then the join point, as that method packs them.
 */
package com.elrivia.ysb.base.remote;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoteAsyncPlugin$AjcClosure5 extends AroundClosure {
    public RemoteAsyncPlugin$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RemoteAsyncPlugin.DoctorQueryServInfoDispatcher_aroundBody4((RemoteAsyncPlugin) state[0], (JoinPoint) state[1]);
        return null;
    }
}

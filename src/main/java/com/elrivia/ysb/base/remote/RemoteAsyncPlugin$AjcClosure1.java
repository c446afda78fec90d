/*
 * AspectJ around-closure that runs the body of dragOfflineMessage when the aspect proceeds. It
 * unpacks the plugin, the api type and the join point from state in the order dragOfflineMessage
 * packs them.
 */
package com.elrivia.ysb.base.remote;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoteAsyncPlugin$AjcClosure1 extends AroundClosure {
    public RemoteAsyncPlugin$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RemoteAsyncPlugin.dragOfflineMessage_aroundBody0((RemoteAsyncPlugin) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}

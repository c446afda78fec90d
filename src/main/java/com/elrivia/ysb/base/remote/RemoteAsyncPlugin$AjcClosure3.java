/*
 * AspectJ around-closure that runs the body of applyToken when the remote aspect proceeds. It
 * unpacks the plugin and the join point from state in the order applyToken packs them.
 */
package com.elrivia.ysb.base.remote;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoteAsyncPlugin$AjcClosure3 extends AroundClosure {
    public RemoteAsyncPlugin$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RemoteAsyncPlugin.applyToken_aroundBody2((RemoteAsyncPlugin) state[0], (JoinPoint) state[1]);
        return null;
    }
}

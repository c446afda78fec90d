/*
 * Keeps the plugin and join point in its state array. When run, it passes them to
 * SyncLoginInfoPlugin.syncLoginInfo_aroundBody0 and returns null.
 */
package com.elrivia.ysb.base.push.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SyncLoginInfoPlugin$AjcClosure1 extends AroundClosure {
    public SyncLoginInfoPlugin$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SyncLoginInfoPlugin.syncLoginInfo_aroundBody0((SyncLoginInfoPlugin) state[0], (JoinPoint) state[1]);
        return null;
    }
}

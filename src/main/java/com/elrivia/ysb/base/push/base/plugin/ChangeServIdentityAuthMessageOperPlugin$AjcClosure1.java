/*
 * AspectJ around closure for queryServInfo. run ignores its argument, takes the plugin and join
 * point from state slots 0 and 1, calls the static body, and returns null because the method is
 * void.
 */
package com.elrivia.ysb.base.push.base.plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeServIdentityAuthMessageOperPlugin$AjcClosure1 extends AroundClosure {
    public ChangeServIdentityAuthMessageOperPlugin$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ChangeServIdentityAuthMessageOperPlugin.queryServInfo_aroundBody0((ChangeServIdentityAuthMessageOperPlugin) state[0], (JoinPoint) state[1]);
        return null;
    }
}

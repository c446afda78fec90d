/*
 * Serves as the AspectJ around closure for AuthFriendAgreeMessageOperPlugin.queryServInfo. run
 * takes the plugin from slot 0 of its captured state and the join point from slot 1, calls the
 * static body method, and returns null because that method is void.
 */
package com.elrivia.ysb.base.push.base.plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthFriendAgreeMessageOperPlugin$AjcClosure1 extends AroundClosure {
    public AuthFriendAgreeMessageOperPlugin$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        AuthFriendAgreeMessageOperPlugin plugin = (AuthFriendAgreeMessageOperPlugin) closureState[0];
        AuthFriendAgreeMessageOperPlugin.queryServInfo_aroundBody0(plugin, (JoinPoint) closureState[1]);
        return null;
    }
}

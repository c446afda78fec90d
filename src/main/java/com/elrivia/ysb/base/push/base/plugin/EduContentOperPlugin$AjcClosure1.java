/*
 * Around-closure for refreshChatTeam: its run unpacks the plugin and the join point from the
 * closure's state array and calls refreshChatTeam_aroundBody0 with them.
 */
package com.elrivia.ysb.base.push.base.plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduContentOperPlugin$AjcClosure1 extends AroundClosure {

    public EduContentOperPlugin$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        EduContentOperPlugin.refreshChatTeam_aroundBody0((EduContentOperPlugin) state[0], (JoinPoint) state[1]);
        return null;
    }
}

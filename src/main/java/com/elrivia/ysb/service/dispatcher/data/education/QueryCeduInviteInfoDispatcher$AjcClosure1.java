/*
 * Lets the remote aspect run function()'s real body later for the stored
 * QueryCeduInviteInfoDispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryCeduInviteInfoDispatcher$AjcClosure1 extends AroundClosure {
    public QueryCeduInviteInfoDispatcher$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // The state slots match the {this, point} array from function(), and null is returned for
        // the void body.
        QueryCeduInviteInfoDispatcher.function_aroundBody0((QueryCeduInviteInfoDispatcher) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

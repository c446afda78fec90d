/*
 * Wraps a dispatcher and its join point so the remote aspect can run the dispatcher's real
 * function body later, through run, whenever it chooses to proceed.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceAlbumContentDispatcher$AjcClosure1 extends AroundClosure {

    public QueryAcademicConferenceAlbumContentDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run( Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the dispatcher and index 1 the join point, as built in function(); any
        // other order fails these casts.
        QueryAcademicConferenceAlbumContentDispatcher.function_aroundBody0((QueryAcademicConferenceAlbumContentDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

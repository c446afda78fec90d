/*
 * Wraps a dispatcher and its join point so the remote aspect can run the album list dispatcher's
 * function body by calling run.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryAcademicConferenceAlbumListDispatcher$AjcClosure1 extends AroundClosure {

    public QueryAcademicConferenceAlbumListDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run( Object[] args) {
        Object[] state = this.state;
        // The casts expect the dispatcher at index 0 and the join point at index 1, matching the
        // array built in function().
        QueryAcademicConferenceAlbumListDispatcher.function_aroundBody0((QueryAcademicConferenceAlbumListDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Keeps a QueryDiscoverForTeacherDispatcher instance with its join point, and executes that
 * class's queryDataList body when the remote aspect calls run.
 */
package com.elrivia.ysb.ui.frameset.dispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDiscoverForTeacherDispatcher$AjcClosure1 extends AroundClosure {
    public QueryDiscoverForTeacherDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is fixed at construction; the args passed to run are not consulted.
        Object[] state = this.state;
        /*queryDataList*/
        QueryDiscoverForTeacherDispatcher.queryDataList_aroundBody0((QueryDiscoverForTeacherDispatcher) state[0], (JoinPoint) state[1]);
        // The wrapped method is void, so run returns null every time.
        return null;
    }
}

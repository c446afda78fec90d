/*
 * Lets the dispatcher aspect run the body of CEduMoreCommentAdapter.refresh: the AspectJ
 * around-closure holds the packed arguments, and run unpacks them into refresh_aroundBody0.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CEduMoreCommentAdapter$AjcClosure1 extends AroundClosure {
    public CEduMoreCommentAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three casts follow the array order built in refresh: adapter object, then
        // RecyclerViewAdapter, then JoinPoint.
        CEduMoreCommentAdapter.refresh_aroundBody0((CEduMoreCommentAdapter) state[0], (RecyclerViewAdapter) state[1],
                (JoinPoint) state[2]);
        // The wrapped method returns void, so run always returns null.
        return null;
    }
}

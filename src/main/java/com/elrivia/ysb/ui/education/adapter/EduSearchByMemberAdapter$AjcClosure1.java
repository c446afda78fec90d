/*
 * Carries the search adapter, its RecyclerViewAdapter and the join point from
 * EduSearchByMemberAdapter.refresh. run ignores its argument array, passes the stored state to
 * refresh_aroundBody0, and returns null because refresh returns nothing.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduSearchByMemberAdapter$AjcClosure1 extends AroundClosure {
    public EduSearchByMemberAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EduSearchByMemberAdapter.refresh_aroundBody0((EduSearchByMemberAdapter) state[0],
                (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

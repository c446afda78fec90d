/*
 * Around closure that lets the dispatcher aspect run the real body of
 * DepartmentEduCommentAdapter.refresh: run unpacks the adapter instance, RecyclerViewAdapter and
 * join point captured in state and calls refresh_aroundBody0, returning null.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEduCommentAdapter$AjcClosure1 extends AroundClosure {
    public DepartmentEduCommentAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DepartmentEduCommentAdapter.refresh_aroundBody0(
                (DepartmentEduCommentAdapter) state[0],
                (RecyclerViewAdapter) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}

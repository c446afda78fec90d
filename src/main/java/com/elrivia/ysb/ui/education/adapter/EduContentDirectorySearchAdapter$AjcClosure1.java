/*
 * Around-closure for the directory search refresh body. run reads the stored arguments in the
 * order target, adapter, join point and calls the static body. It returns null because refresh is
 * void.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduContentDirectorySearchAdapter$AjcClosure1 extends AroundClosure {
    public EduContentDirectorySearchAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EduContentDirectorySearchAdapter.refresh_aroundBody0((EduContentDirectorySearchAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Holds the body of EduContentDirectorySelectAdapter.refresh so the dispatcher aspect can run it
 * later. run reads the saved state array in a fixed order (adapter instance, list adapter, join
 * point), calls refreshAroundBody and returns null.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduContentDirectorySelectAdapter$AjcClosure1 extends AroundClosure {
    public EduContentDirectorySelectAdapter$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        EduContentDirectorySelectAdapter.refreshAroundBody((EduContentDirectorySelectAdapter) closureState[0],
                (RecyclerViewAdapter) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}

/*
 * An AspectJ around closure that keeps the activity and its join point in its state array and,
 * when run, calls IAdmireHistoryActivity.renderBody with them, returning null.
 */
package com.elrivia.ysb.ui.admireman.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IAdmireHistoryActivity$AjcClosure1 extends AroundClosure {
    public IAdmireHistoryActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        IAdmireHistoryActivity.renderBody((IAdmireHistoryActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

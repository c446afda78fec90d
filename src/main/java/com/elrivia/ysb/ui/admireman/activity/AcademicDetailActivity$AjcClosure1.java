/*
 * Holds the activity and the join point so that the dispatcher aspect can run the body of mount
 * later. run unpacks both from the state array in that order and returns null.
 */
package com.elrivia.ysb.ui.admireman.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicDetailActivity$AjcClosure1 extends AroundClosure {
    public AcademicDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcademicDetailActivity.mountAroundBody((AcademicDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

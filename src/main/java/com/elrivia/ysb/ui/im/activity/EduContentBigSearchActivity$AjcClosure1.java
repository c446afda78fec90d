/*
 * Holds the search activity and its join point for the dispatcher aspect; run passes them to
 * EduContentBigSearchActivity.getDataBody and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduContentBigSearchActivity$AjcClosure1 extends AroundClosure {

    public EduContentBigSearchActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        EduContentBigSearchActivity.getDataBody((EduContentBigSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Packs the activity and its join point into an AspectJ around-closure; when the dispatcher aspect
 * runs it, the closure unpacks both from state and calls getData_aroundBody0, returning null
 * because getData is void.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduAndContentBigSearchActivity$AjcClosure1 extends AroundClosure {
    public EduAndContentBigSearchActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EduAndContentBigSearchActivity.getData_aroundBody0((EduAndContentBigSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

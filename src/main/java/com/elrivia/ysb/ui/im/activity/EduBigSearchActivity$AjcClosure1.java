/*
 * Packs the activity and join point into an AspectJ around-closure, which unpacks them and calls
 * getData_aroundBody0 when the dispatcher aspect runs it.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduBigSearchActivity$AjcClosure1 extends AroundClosure {
    public EduBigSearchActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EduBigSearchActivity.getData_aroundBody0((EduBigSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

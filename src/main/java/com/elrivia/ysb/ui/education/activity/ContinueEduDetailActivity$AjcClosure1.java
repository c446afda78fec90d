/*
 * AspectJ around-closure for mount: run reads its state array as the activity then the join point,
 * calls mount_aroundBody0, and returns null because mount returns void.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContinueEduDetailActivity$AjcClosure1 extends AroundClosure {
    public ContinueEduDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ContinueEduDetailActivity.mount_aroundBody0((ContinueEduDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

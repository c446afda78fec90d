/*
 * AspectJ around-closure that holds the activity and join point in its state array and, when run,
 * calls mount_aroundBody0 with them and returns null because mount returns nothing.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpaceDetailsActivity$AjcClosure1 extends AroundClosure {
    public AcademicSpaceDetailsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcademicSpaceDetailsActivity.mount_aroundBody0((AcademicSpaceDetailsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

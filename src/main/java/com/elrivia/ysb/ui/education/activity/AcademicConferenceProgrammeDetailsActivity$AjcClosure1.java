/*
 * Wraps the body of the details screen's mount step as an AspectJ around-closure, so that the
 * dispatcher aspect can later run it with the activity and join point stored in its state array.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceProgrammeDetailsActivity$AjcClosure1 extends AroundClosure {
    public AcademicConferenceProgrammeDetailsActivity$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        AcademicConferenceProgrammeDetailsActivity.mount_aroundBody0((AcademicConferenceProgrammeDetailsActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

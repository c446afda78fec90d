/*
 * Wraps the body of the programme list's checkProgramme step as an AspectJ around-closure, so that
 * the dispatcher aspect can run it with the stored activity and join point.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceProgrammeListActivity$AjcClosure3 extends AroundClosure {
    public AcademicConferenceProgrammeListActivity$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        AcademicConferenceProgrammeListActivity.checkProgramme_aroundBody2((AcademicConferenceProgrammeListActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

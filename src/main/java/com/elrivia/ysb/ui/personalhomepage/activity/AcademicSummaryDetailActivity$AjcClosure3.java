/*
 * Wraps the sendZone body in an AspectJ AroundClosure so the dispatcher aspect can start it: the
 * state slots hold the activity first, then the join point, and run always returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSummaryDetailActivity$AjcClosure3 extends AroundClosure {
    public AcademicSummaryDetailActivity$AjcClosure3(java.lang.Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        AcademicSummaryDetailActivity.sendZone_aroundBody2((AcademicSummaryDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

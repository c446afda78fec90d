/*
 * Closure passed to the dispatcher aspect for getQuestionnaireScholarshipPackageInfo: run takes
 * the activity and join point from state slots 0 and 1, calls the real body, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThankShareResultActivity$AjcClosure7 extends AroundClosure {
    public ThankShareResultActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThankShareResultActivity.getQuestionnaireScholarshipPackageInfo_aroundBody6((ThankShareResultActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

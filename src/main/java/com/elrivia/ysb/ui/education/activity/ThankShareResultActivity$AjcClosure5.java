/*
 * Closure passed to the dispatcher aspect for getZoneScholarshipPackageInfo: run takes the
 * activity and join point from state slots 0 and 1, calls the real body, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThankShareResultActivity$AjcClosure5 extends AroundClosure {
    public ThankShareResultActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThankShareResultActivity.getZoneScholarshipPackageInfo_aroundBody4((ThankShareResultActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

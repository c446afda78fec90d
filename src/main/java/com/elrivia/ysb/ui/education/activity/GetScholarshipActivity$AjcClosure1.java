/*
 * Keeps the activity and its join point so the dispatcher aspect can later run the body of
 * queryEduGrantPackage; run reads both from the stored array, not from its argument.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetScholarshipActivity$AjcClosure1 extends AroundClosure {

    public GetScholarshipActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        GetScholarshipActivity temp = (GetScholarshipActivity)this.state[0];
        JoinPoint joinPoint = (JoinPoint)this.state[1];
        GetScholarshipActivity.queryEduGrantPackage_aroundBody0(temp,joinPoint);
        // The wrapped body is void, so null is returned.
        return null;
    }
}

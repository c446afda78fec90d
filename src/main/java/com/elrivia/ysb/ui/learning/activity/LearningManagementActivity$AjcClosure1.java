/*
 * Wraps the body of LearningManagementActivity.queryLearningInfo as an around closure, so run
 * unpacks the activity and join point from its state array and calls
 * queryLearningInfo_aroundBody0.
 */
package com.elrivia.ysb.ui.learning.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningManagementActivity$AjcClosure1 extends AroundClosure {
    public LearningManagementActivity$AjcClosure1(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        LearningManagementActivity.queryLearningInfo_aroundBody0((LearningManagementActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

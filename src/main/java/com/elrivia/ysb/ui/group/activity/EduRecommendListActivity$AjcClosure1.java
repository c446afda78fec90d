/*
 * Around-advice closure whose run calls EduRecommendListActivity.mountBody, with the activity
 * taken from state slot 0 and the join point from slot 1, and then returns null.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduRecommendListActivity$AjcClosure1 extends AroundClosure {
    public EduRecommendListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EduRecommendListActivity.mountBody((EduRecommendListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

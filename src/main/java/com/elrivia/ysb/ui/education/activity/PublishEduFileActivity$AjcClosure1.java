/*
 * Closure that runs the body of PublishEduFileActivity.getEduLectureTaskUse: run unpacks the
 * activity and join point that getEduLectureTaskUse packed into state and calls
 * getEduLectureTaskUse_aroundBody0, returning null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishEduFileActivity$AjcClosure1 extends AroundClosure { 
    public PublishEduFileActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        PublishEduFileActivity.getEduLectureTaskUse_aroundBody0( (com.elrivia.ysb.ui.education.activity.PublishEduFileActivity)state[0],  (JoinPoint)state[1]);
        return null;
    }
}

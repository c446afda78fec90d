/*
 * Closure that runs the body of PublishEduFileActivity.sendCEduPlatform: run unpacks the activity
 * and join point that sendCEduPlatform packed into state and calls sendCEduPlatform_aroundBody2,
 * returning null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishEduFileActivity$AjcClosure3 extends AroundClosure { 
    public PublishEduFileActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        PublishEduFileActivity.sendCEduPlatform_aroundBody2( (com.elrivia.ysb.ui.education.activity.PublishEduFileActivity)state[0],  (JoinPoint)state[1]);
        return null;
    }
}

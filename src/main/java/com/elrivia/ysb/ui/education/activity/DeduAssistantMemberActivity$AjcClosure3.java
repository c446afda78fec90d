/*
 * Closure that runs getEduAssistantData's real body, getEduAssistantData_aroundBody2, when the
 * dispatcher aspect proceeds.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeduAssistantMemberActivity$AjcClosure3 extends AroundClosure {
    public DeduAssistantMemberActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // state holds the constructor's args array: the activity first, then its join point.
        DeduAssistantMemberActivity.getEduAssistantData_aroundBody2((DeduAssistantMemberActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

/*
 * Carries the activity and join point given at construction as its state; run passes them to
 * sendQuotaBody, ignores its own arguments and returns null.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendQuestionScholarshipActivity$SendQuotaClosure extends AroundClosure {
    public SendQuestionScholarshipActivity$SendQuotaClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        SendQuestionScholarshipActivity.sendQuotaBody((SendQuestionScholarshipActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

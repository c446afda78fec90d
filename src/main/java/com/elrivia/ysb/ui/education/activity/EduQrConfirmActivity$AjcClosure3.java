/*
 * Wraps the department branch of EduQrConfirmActivity as an AspectJ around-closure: run ignores
 * its argument and calls deduInviteConfirm_aroundBody2 with the activity and join point held in
 * state.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduQrConfirmActivity$AjcClosure3 extends AroundClosure {
    public EduQrConfirmActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EduQrConfirmActivity.deduInviteConfirm_aroundBody2((EduQrConfirmActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Wraps the CEDU branch of EduQrConfirmActivity as an AspectJ around-closure: run ignores its
 * argument and calls cdeuInviteConfirm_aroundBody0 with the activity and join point held in state.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduQrConfirmActivity$AjcClosure1 extends AroundClosure {
    public EduQrConfirmActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EduQrConfirmActivity.cdeuInviteConfirm_aroundBody0((EduQrConfirmActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the popup and join point into the around advice. run unpacks them in the order
 * deleteContinueEduComment packed them.
 */
public class DeleteContinueEduCommentClosure extends AroundClosure {
    public DeleteContinueEduCommentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EduCommentPopup eduCommentPopup = (EduCommentPopup)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        EduCommentPopup.deleteContinueEduCommentAction(eduCommentPopup,joinPoint);
        return null;
    }
}

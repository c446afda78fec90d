/*
 * Closure that lets the dispatcher aspect run the department-comment deletion body, which lives in
 * EduCommentPopup.deleteDepartmentEduCommentAction.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteDepartmentEduCommentClosure extends AroundClosure {
    public DeleteDepartmentEduCommentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array order is set by deleteDepartmentEduComment: index 0 holds the popup and
        // index 1 its join point. The args of run are ignored and it returns null because the
        // action is void.
        EduCommentPopup eduCommentPopup = (EduCommentPopup)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        EduCommentPopup.deleteDepartmentEduCommentAction(eduCommentPopup,joinPoint);
        return null;
    }
}

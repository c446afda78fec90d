package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that calls deleteContinueEduCommentBody. Its state holds only the popup and the
 * join point.
 * <p>
 * Both ConcernCopyAndDeletePopup and EduCommentPopup pack their delete call into this closure;
 * run picks the body by the popup at position 0.
 */
public class DeleteContinueEduCommentClosure extends AroundClosure {

	public DeleteContinueEduCommentClosure(Object[] state) {
		super(state);
	}

	/**
	 * args is ignored. Position 0 is the popup and position 1 the join point.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[])getState();
		if (state[0] instanceof EduCommentPopup) {
			EduCommentPopup.deleteContinueEduCommentAction((EduCommentPopup)state[0],(JoinPoint)state[1]);
		} else {
			ConcernCopyAndDeletePopup.deleteContinueEduCommentBody((ConcernCopyAndDeletePopup)state[0],(JoinPoint)state[1]);
		}
		return null;
	}

}

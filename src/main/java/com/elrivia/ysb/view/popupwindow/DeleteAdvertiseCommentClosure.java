/*
 * Runs deleteAdvertiseCommentBody for the dispatcher aspect, unpacking the two-element state from
 * deleteAdvertiseComment, popup then join point; run ignores its args and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteAdvertiseCommentClosure extends AroundClosure {

	public DeleteAdvertiseCommentClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])getState();
			ConcernCopyAndDeletePopup.deleteAdvertiseCommentBody((ConcernCopyAndDeletePopup)state[0],(JoinPoint)state[1]);
		return null;
	}

}

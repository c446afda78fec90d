/*
 * Holds the popup and its JoinPoint as {popup, point}; run passes them to doCollect and returns
 * null, ignoring its own argument.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpacePopupCollectClosure extends AroundClosure {

	public AcademicSpacePopupCollectClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AcademicSpacePopup popup = (AcademicSpacePopup) state[0];
		AcademicSpacePopup.doCollect(popup,(JoinPoint)state[1]);
		return null;
	}
}

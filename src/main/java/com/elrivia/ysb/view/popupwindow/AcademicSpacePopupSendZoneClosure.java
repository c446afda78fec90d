/*
 * Holds the popup and its JoinPoint as {popup, point}; run passes them to doSendZone and returns
 * null, ignoring its own argument.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpacePopupSendZoneClosure extends AroundClosure {

	public AcademicSpacePopupSendZoneClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AcademicSpacePopup popup = (AcademicSpacePopup) state[0];
		AcademicSpacePopup.doSendZone(popup,(JoinPoint)state[1]);
		return null;
	}
}

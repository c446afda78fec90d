/*
 * Holds the popup and its JoinPoint as {popup, point}; when the weave calls run, it invokes
 * doCloseZoneMessage with them and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpacePopupCloseZoneMessageClosure extends AroundClosure {

	public AcademicSpacePopupCloseZoneMessageClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AcademicSpacePopup popup = (AcademicSpacePopup) state[0];
		AcademicSpacePopup.doCloseZoneMessage(popup,(JoinPoint)state[1]);
		return null;
	}
}

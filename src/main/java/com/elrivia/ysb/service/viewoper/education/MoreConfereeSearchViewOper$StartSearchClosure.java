/*
 * Carries the MoreConfereeSearchViewOper instance and the JoinPoint in its state array; when run,
 * it calls startSearchAroundBody with them and returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreConfereeSearchViewOper$StartSearchClosure extends AroundClosure {
	public MoreConfereeSearchViewOper$StartSearchClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MoreConfereeSearchViewOper thiz = (MoreConfereeSearchViewOper) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		MoreConfereeSearchViewOper.startSearchAroundBody(thiz, joinPoint);
		return null;
	}
}

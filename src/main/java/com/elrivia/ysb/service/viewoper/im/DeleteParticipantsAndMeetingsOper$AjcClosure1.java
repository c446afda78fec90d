/*
 * Wraps the body of searchRemoteCedu as an AspectJ around-closure, so the remote aspect can run it
 * later from the saved state array.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteParticipantsAndMeetingsOper$AjcClosure1 extends AroundClosure {
	public DeleteParticipantsAndMeetingsOper$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		DeleteParticipantsAndMeetingsOper.searchRemoteCedu_aroundBody0((DeleteParticipantsAndMeetingsOper) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}

/*
 * Closure around queryVisitRoomDetailBody for DispatcherAspectWeave. Its run method ignores its
 * argument and passes stored slot 0 as the activity and slot 1 as the join point.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomMembersActivity$AjcClosure5 extends AroundClosure {
	public VisitRoomMembersActivity$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		VisitRoomMembersActivity.queryVisitRoomDetailBody((VisitRoomMembersActivity) state[0], (JoinPoint) state[1] );
	  return null;
	}
}

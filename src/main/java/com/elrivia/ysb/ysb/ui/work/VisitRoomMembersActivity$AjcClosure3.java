/*
 * Packages the call to deleteAsstanceBody as a closure for DispatcherAspectWeave. Its run method
 * ignores its argument and casts stored slots 0, 1 and 2 to the activity, the follower and the
 * join point.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.ysb.vo.FollowerVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomMembersActivity$AjcClosure3 extends AroundClosure {
	public VisitRoomMembersActivity$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		VisitRoomMembersActivity.deleteAsstanceBody((VisitRoomMembersActivity) state[0], (FollowerVo) state[1], (JoinPoint) state[2] );
	  return null;
	}
}

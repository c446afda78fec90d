/*
 * Wraps a call to the activity's search body in an AspectJ around closure, so an aspect can later
 * run it from the stored activity, search text and join point.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatMoreMemberActivity$AjcClosure1 extends AroundClosure {
	public ChatMoreMemberActivity$AjcClosure1(Object[] args) {
		super(args);
	}
    public Object run(Object[] args) {
		Object[] state = this.state;
		{
			ChatMoreMemberActivity ajc$this_ = (ChatMoreMemberActivity) state[0];
			ChatMoreMemberActivity.dealWithData_aroundBody0(ajc$this_, (String) state[1], (JoinPoint) state[2]);
		}
		return null;
	}
}

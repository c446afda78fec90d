/*
 * Wraps the activity's group-detail body in an AspectJ around closure, so the remote aspect can
 * run it later with the stored activity and join point.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatMoreMemberActivity$AjcClosure3 extends AroundClosure {
	public ChatMoreMemberActivity$AjcClosure3(Object[] args) {
		super(args);
	}
    public Object run(Object[] args) {
		Object[] state = this.state;
		{
			ChatMoreMemberActivity ajc$this_ = (ChatMoreMemberActivity) state[0];
			ChatMoreMemberActivity.queryGroupDetail_aroundBody2(ajc$this_, (JoinPoint) state[1]);
		}
		return null;
	}
}

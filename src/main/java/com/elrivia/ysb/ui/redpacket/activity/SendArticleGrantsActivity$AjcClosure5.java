/*
 * AspectJ around-closure for sendLuck: run takes the activity and JoinPoint stored in state, calls
 * sendLuck_aroundBody4 and returns null because sendLuck is void.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendArticleGrantsActivity$AjcClosure5 extends AroundClosure {
	public SendArticleGrantsActivity$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state=this.state;
		SendArticleGrantsActivity.sendLuck_aroundBody4((SendArticleGrantsActivity)state[0],(JoinPoint)state[1]);
		return null;
	}
}

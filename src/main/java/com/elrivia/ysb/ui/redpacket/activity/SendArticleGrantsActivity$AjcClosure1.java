/*
 * AspectJ around-closure for SendArticleGrantsActivity.mount: run takes the activity and JoinPoint
 * stored in state, calls mount_aroundBody0 and returns null because mount is void.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendArticleGrantsActivity$AjcClosure1 extends AroundClosure {
	public SendArticleGrantsActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state=this.state;
		SendArticleGrantsActivity.mount_aroundBody0((SendArticleGrantsActivity)state[0],(JoinPoint)state[1]);
		return null;
	}
}

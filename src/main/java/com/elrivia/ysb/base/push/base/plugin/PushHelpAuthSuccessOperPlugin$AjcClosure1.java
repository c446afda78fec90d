/*
 * Around closure whose state array holds the plugin, the push message and the join point, in that
 * order; run casts them back, invokes queryServInfo_aroundBody0 and returns null.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.ysb.model.push.MessagePushVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushHelpAuthSuccessOperPlugin$AjcClosure1 extends AroundClosure {
	public PushHelpAuthSuccessOperPlugin$AjcClosure1(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PushHelpAuthSuccessOperPlugin.queryServInfo_aroundBody0((PushHelpAuthSuccessOperPlugin)state[0], (MessagePushVo)state[1], (JoinPoint)state[2]);
		return null;
	}
}

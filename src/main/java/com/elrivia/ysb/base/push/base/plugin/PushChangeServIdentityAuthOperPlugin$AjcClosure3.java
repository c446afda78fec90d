/*
 * Around closure whose state array holds the plugin and its join point; run casts both back,
 * invokes the queryServInfo body and always returns null.
 */
package com.elrivia.ysb.base.push.base.plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushChangeServIdentityAuthOperPlugin$AjcClosure3 extends AroundClosure {
	public PushChangeServIdentityAuthOperPlugin$AjcClosure3(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PushChangeServIdentityAuthOperPlugin.queryServInfo_aroundBody2((PushChangeServIdentityAuthOperPlugin)state[0], (JoinPoint)state[1]);
		return null;
	}
}

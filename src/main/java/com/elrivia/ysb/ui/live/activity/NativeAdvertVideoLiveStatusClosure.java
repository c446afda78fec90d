/*
 * Holds the status query arguments. run ignores its parameter and calls
 * queryNativeAdvertLiveStatusAroundBody with the activity at index 0, the flag at index 1 unboxed
 * through Conversions.booleanValue, and the JoinPoint at index 2; it returns null.
 */
package com.elrivia.ysb.ui.live.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeAdvertVideoLiveStatusClosure extends AroundClosure {
	public NativeAdvertVideoLiveStatusClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		NativeAdvertVideoLiveActivity.queryNativeAdvertLiveStatusAroundBody(((NativeAdvertVideoLiveActivity) state[0]), (Conversions.booleanValue(state[1])), ((JoinPoint) state[2]));
		return null;
	}
}

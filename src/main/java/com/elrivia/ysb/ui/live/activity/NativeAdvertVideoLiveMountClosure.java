/*
 * Holds the mount arguments. run ignores its parameter, calls mountAroundBody with the stored
 * activity at index 0 and the JoinPoint at index 1, and returns null.
 */
package com.elrivia.ysb.ui.live.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeAdvertVideoLiveMountClosure extends AroundClosure {
	public NativeAdvertVideoLiveMountClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		NativeAdvertVideoLiveActivity.mountAroundBody(((NativeAdvertVideoLiveActivity) state[0]), ((JoinPoint) state[1]));
		return null;
	}
}

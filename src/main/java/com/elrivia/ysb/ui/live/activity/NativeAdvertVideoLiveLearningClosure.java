/*
 * Holds the advertLearning arguments. run ignores its own parameter and calls
 * advertLearningAroundBody with the stored activity at index 0 and the JoinPoint at index 1.
 */
package com.elrivia.ysb.ui.live.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeAdvertVideoLiveLearningClosure extends AroundClosure {
	public NativeAdvertVideoLiveLearningClosure(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		NativeAdvertVideoLiveActivity.advertLearningAroundBody(((NativeAdvertVideoLiveActivity) state[0]), ((JoinPoint) state[1]));
		return null;
	}
}

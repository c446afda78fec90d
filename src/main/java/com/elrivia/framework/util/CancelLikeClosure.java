/*
 * Runs cancelLikeBody with the instance, unboxed advert position and join point that cancelLike
 * stored in that order. It ignores run's argument and returns null.
 */
package com.elrivia.framework.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CancelLikeClosure extends AroundClosure {
	public CancelLikeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		AdvertisingUtils.cancelLikeBody((AdvertisingUtils)state[0],Conversions.intValue(state[1]),(JoinPoint)state[2]);
		return null;
	}
}

/*
 * Runs setLikeBody with the instance, unboxed advert position and join point stored by setLike. It
 * ignores run's argument and returns null.
 */
package com.elrivia.framework.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetLikeClosure extends AroundClosure {
	public SetLikeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		AdvertisingUtils.setLikeBody((AdvertisingUtils)state[0],Conversions.intValue(state[1]),(JoinPoint)state[2]);
		return null;
	}
}

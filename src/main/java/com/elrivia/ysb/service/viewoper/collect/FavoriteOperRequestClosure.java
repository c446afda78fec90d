/*
 * Around-closure for FavoriteOper.request: run unpacks the stored [oper, joinPoint] array and
 * calls requestBody, returning null.
 */
package com.elrivia.ysb.service.viewoper.collect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FavoriteOperRequestClosure extends AroundClosure {
	public FavoriteOperRequestClosure(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		FavoriteOper.requestBody((FavoriteOper)state[0], (JoinPoint)state[1]);
		return null;
	}
}

/*
 * Unpacks the array that articleComment built (instance, advert, list, two boxed positions, join
 * point) in that order and runs articleCommentBody. It ignores run's argument and returns null.
 */
package com.elrivia.framework.util;

import com.elrivia.ysb.model.vo.AdvertInfoVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArticleCommentClosure extends AroundClosure {
	public ArticleCommentClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		AdvertisingUtils.articleCommentBody((AdvertisingUtils)state[0],(AdvertInfoVo)state[1],(List)state[2],Conversions.intValue(state[3]),Conversions.intValue(state[4]),(JoinPoint)state[5]);
		return null;
	}
}

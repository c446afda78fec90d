/*
 * AspectJ around closure for ConverationLinkDao.querySearch. Its run method casts state[0..2] back
 * to the dao, the vo and the join point, calls the body, and returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ChatLinkVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConverationLinkDao$AjcClosure7 extends AroundClosure {

	public ConverationLinkDao$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConverationLinkDao.querySearch_aroundBody6((ConverationLinkDao)state[0], (ChatLinkVo)state[1], (JoinPoint)state[2]);
		return null;
	}
}

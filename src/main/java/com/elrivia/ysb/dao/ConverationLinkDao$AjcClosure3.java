/*
 * AspectJ around closure for ConverationLinkDao.insertOrUpdate. Its run method casts state[0..2]
 * back to the dao, the vo and the join point, calls the body, and returns null because the body is
 * void.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ChatLinkVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConverationLinkDao$AjcClosure3 extends AroundClosure {

	public ConverationLinkDao$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConverationLinkDao.insertOrUpdate_aroundBody2((ConverationLinkDao)state[0], (ChatLinkVo)state[1], (JoinPoint)state[2]);
		return null;
	}
}

/*
 * AspectJ around closure for ConverationLinkDao.deleteForChatId. Its run method casts the state
 * array back to the dao, the vo and the join point, calls the body, and returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.vo.ChatLinkVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConverationLinkDao$AjcClosure1 extends AroundClosure {

	public ConverationLinkDao$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConverationLinkDao.deleteForChatId_aroundBody0((ConverationLinkDao)state[0], (ChatLinkVo)state[1], (JoinPoint)state[2]);
		return null;
	}
}

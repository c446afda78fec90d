/*
 * AspectJ around closure for ConversationDateDao.queryAll. Its run method casts the state array
 * back to the dao, the ConversationDateVo and the join point, calls the body, and returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.push.ConversationDateVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationDateDao$AjcClosure1 extends AroundClosure {

	public ConversationDateDao$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConversationDateDao.queryAll_aroundBody0((ConversationDateDao)state[0], (ConversationDateVo)state[1], (JoinPoint)state[2]);
		return null;
	}
}

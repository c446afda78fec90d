/*
 * AspectJ around closure for ConversationDateDao.deleteForChatId. Its run method casts state[0..2]
 * back to the dao, the ConversationDateVo and the join point, calls the body, and returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.push.ConversationDateVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationDateDao$AjcClosure5 extends AroundClosure {

	public ConversationDateDao$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConversationDateDao.deleteForChatId_aroundBody4((ConversationDateDao)state[0], (ConversationDateVo)state[1], (JoinPoint)state[2]);
		return null;
	}
}

/*
 * Around closure for ConversationDateDao.insertData. Because that method takes no argument, run
 * reads only state[0] as the dao and state[1] as the join point.
 */
package com.elrivia.ysb.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationDateDao$AjcClosure3 extends AroundClosure {

	public ConversationDateDao$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ConversationDateDao.insertData_aroundBody2((ConversationDateDao)state[0], (JoinPoint)state[1]);
		return null;
	}
}

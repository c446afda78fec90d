/*
 * Runs the queryCount body for the around advice: run ignores its args parameter, casts the stored
 * state to DAO, value object and join point, calls queryCount_aroundBody2, and returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.NotificationMessageDBVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotificationMessageDao$AjcClosure3 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
    	Object[] state = this.state;
    	NotificationMessageDao.queryCount_aroundBody2((NotificationMessageDao)state[0], (NotificationMessageDBVo)state[1], (JoinPoint)state[2]);
        return null;
    }
    public NotificationMessageDao$AjcClosure3(Object[] args) {
        super(args);
    }
}

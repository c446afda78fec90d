/*
 * Runs the delete body for the around advice: run ignores its args parameter, unpacks the stored
 * state as DAO, value object and join point, calls delete_aroundBody4, and always returns null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.NotificationMessageDBVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotificationMessageDao$AjcClosure5 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
    	Object[] state = this.state;
    	NotificationMessageDao.delete_aroundBody4((NotificationMessageDao)state[0], (NotificationMessageDBVo)state[1], (JoinPoint)state[2]);
        return null;
    }
    public NotificationMessageDao$AjcClosure5(Object[] args) {
        super(args);
    }
}

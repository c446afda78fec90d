/*
 * Runs the query body for the around advice: run ignores its args parameter, unpacks the stored
 * state as DAO, value object and join point, calls query_aroundBody2, and returns null since query
 * is void.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.InteractiveAssistantDBVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractiveAssistantDao$AjcClosure3 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
    	Object[] state = this.state;
    	InteractiveAssistantDao.query_aroundBody2((InteractiveAssistantDao)state[0], (InteractiveAssistantDBVo)state[1], (JoinPoint)state[2]);
        return null;
    }
    public InteractiveAssistantDao$AjcClosure3(Object[] args) {
        super(args);
    }
}

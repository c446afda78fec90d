/*
 * Runs the insert body for the around advice: run ignores its args parameter, unpacks the stored
 * state array as DAO, value object and join point, calls insert_aroundBody0, and returns null
 * because insert is void.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.InteractiveAssistantDBVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractiveAssistantDao$AjcClosure1 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
    	Object[] state = this.state;
    	InteractiveAssistantDao.insert_aroundBody0((InteractiveAssistantDao)state[0], (InteractiveAssistantDBVo)state[1], (JoinPoint)state[2]);
        return null;
    }
    public InteractiveAssistantDao$AjcClosure1(Object[] args) {
        super(args);
    }
}

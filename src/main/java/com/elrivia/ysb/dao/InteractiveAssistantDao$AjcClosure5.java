/*
 * Runs the queryLastOne body for the around advice: run ignores its args parameter, casts the
 * stored state to DAO, value object and join point, calls queryLastOne_aroundBody4, and returns
 * null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.ysb.model.im.InteractiveAssistantDBVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractiveAssistantDao$AjcClosure5 extends AroundClosure {
    @Override
	public Object run(Object[] args) {
    	Object[] state = this.state;
    	InteractiveAssistantDao.queryLastOne_aroundBody4((InteractiveAssistantDao)state[0], (InteractiveAssistantDBVo)state[1], (JoinPoint)state[2]);
        return null;
    }
    public InteractiveAssistantDao$AjcClosure5(Object[] args) {
        super(args);
    }
}

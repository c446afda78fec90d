/*
 * Holds a learning-list dispatcher and its join point for the remote aspect, and running it calls
 * DepartmentEduLearningListDispatcher.doFunction with both.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEduLearningListDispatcher$AjcClosure1 extends AroundClosure {

    public  DepartmentEduLearningListDispatcher$AjcClosure1(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state =  this.state;
        // The args given to run are ignored, and the values come from the array captured in
        // function().
        DepartmentEduLearningListDispatcher.doFunction((DepartmentEduLearningListDispatcher)state[0],(JoinPoint) state[1]);
        return null;
    }
}

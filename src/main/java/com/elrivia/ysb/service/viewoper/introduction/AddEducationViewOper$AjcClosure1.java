/*
 * A closure that lets the around advice run the body of addEducationInfo; run ignores its args
 * parameter and returns null.
 */
package com.elrivia.ysb.service.viewoper.introduction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddEducationViewOper$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        // state holds the array given to the constructor, in the order {this, joinPoint} that
        // addEducationInfo builds.
        AddEducationViewOper ajc$this = (AddEducationViewOper) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        AddEducationViewOper.addEducationInfo_aroundBody0(ajc$this, thisJoinPoint);
        return null;
    }

    public AddEducationViewOper$AjcClosure1(Object[] args) {
        super(args);
    }
}

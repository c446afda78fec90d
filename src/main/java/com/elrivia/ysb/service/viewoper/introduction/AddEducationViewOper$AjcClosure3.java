/*
 * A closure that lets the around advice run the body of modifyEducationInfo; run ignores its args
 * parameter and returns null.
 */
package com.elrivia.ysb.service.viewoper.introduction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddEducationViewOper$AjcClosure3 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        // state holds the array given to the constructor, in the order {this, joinPoint} that
        // modifyEducationInfo builds.
        AddEducationViewOper ajc$this = (AddEducationViewOper) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        AddEducationViewOper.modifyEducationInfo_aroundBody2(ajc$this, thisJoinPoint);
        return null;
    }

    public AddEducationViewOper$AjcClosure3(Object[] args) {
        super(args);
    }
}

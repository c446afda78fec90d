/*
 * Lets the dispatcher aspect run SelectHospitalViewOper's getHospital body later: state[0] holds
 * the oper and state[1] its join point; run ignores its args and returns null.
 */
package com.elrivia.ysb.service.viewoper.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetHospitalClosure extends AroundClosure {
    public GetHospitalClosure(Object[] args) {
        super(args);
    }
 
    @Override public Object run(Object[] args) {
        Object[] state = this.state;
        SelectHospitalViewOper.getHospitalBody((SelectHospitalViewOper) state[0],(JoinPoint) state[1]);
        return null;
    }
}

/*
 * AspectJ AroundClosure that, on proceed, calls closeZoneMessage_aroundBody24 with the instance
 * and the JoinPoint from state positions 0 and 1.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicContentDetailViewOper$AjcClosure25 extends AroundClosure {
    public AcademicContentDetailViewOper$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AcademicContentDetailViewOper.closeZoneMessage_aroundBody24((AcademicContentDetailViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

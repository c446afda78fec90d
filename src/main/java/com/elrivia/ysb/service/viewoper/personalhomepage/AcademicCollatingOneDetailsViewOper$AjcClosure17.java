/*
 * AspectJ around closure for closeZoneMessage: run ignores its argument and calls the body on the
 * captured instance.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicCollatingOneDetailsViewOper$AjcClosure17 extends AroundClosure {
    public AcademicCollatingOneDetailsViewOper$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are just two slots, the instance and then the join point, because closeZoneMessage
        // has no parameters of its own.
        AcademicCollatingOneDetailsViewOper.closeZoneMessage_aroundBody16((AcademicCollatingOneDetailsViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

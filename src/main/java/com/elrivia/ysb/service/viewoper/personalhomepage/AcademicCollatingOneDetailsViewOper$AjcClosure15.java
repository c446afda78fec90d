/*
 * AspectJ around closure for openZoneMessage: run ignores its argument and calls the body on the
 * captured instance.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicCollatingOneDetailsViewOper$AjcClosure15 extends AroundClosure {
    public AcademicCollatingOneDetailsViewOper$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds only two slots, the target instance and then the join point, because
        // openZoneMessage takes no parameters.
        AcademicCollatingOneDetailsViewOper.openZoneMessage_aroundBody14((AcademicCollatingOneDetailsViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * AspectJ around closure for refreshDate: run ignores its own argument and calls the refreshDate
 * body on the instance it captured, using the values stored when the closure was built.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicCollatingOneDetailsViewOper$AjcClosure1 extends AroundClosure {
    public AcademicCollatingOneDetailsViewOper$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match how the closure was built: slot 0 the target instance, slot 1 the
        // RefreshLayout, slot 2 the join point. It returns null because the body is void.
        AcademicCollatingOneDetailsViewOper.refreshDate_aroundBody0((AcademicCollatingOneDetailsViewOper) state[0], (RefreshLayout) state[1], (JoinPoint) state[2]);
        return null;
    }
}

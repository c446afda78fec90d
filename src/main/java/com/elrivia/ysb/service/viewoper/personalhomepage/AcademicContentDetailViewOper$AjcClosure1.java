/*
 * AspectJ AroundClosure that, when around advice proceeds, unpacks its state array and calls
 * refreshDate_aroundBody0 with the instance, the RefreshLayout and the JoinPoint, always returning
 * null.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicContentDetailViewOper$AjcClosure1 extends AroundClosure {
    public AcademicContentDetailViewOper$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices and casts must match the array this closure was built with; a different
        // order fails with ClassCastException.
        AcademicContentDetailViewOper.refreshDate_aroundBody0((AcademicContentDetailViewOper) state[0], (RefreshLayout) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * AspectJ AroundClosure that, on proceed, calls zoonSpread_aroundBody14 with the instance, the
 * AcademicSpaceListVo and the JoinPoint from its state array, returning null.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.ysb.model.vo.AcademicSpaceListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicContentDetailViewOper$AjcClosure15 extends AroundClosure {
    public AcademicContentDetailViewOper$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The argument array arrives as the run parameter but is ignored; only the stored state is
        // used.
        AcademicContentDetailViewOper.zoonSpread_aroundBody14((AcademicContentDetailViewOper) state[0], (AcademicSpaceListVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * AspectJ AroundClosure that, on proceed, calls cancleZoneSpread_aroundBody16 with the instance,
 * the AcademicSpaceListVo and the JoinPoint from its state array, returning null.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.ysb.model.vo.AcademicSpaceListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicContentDetailViewOper$AjcClosure17 extends AroundClosure {
    public AcademicContentDetailViewOper$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // State positions 0 to 2 must match these casts exactly.
        AcademicContentDetailViewOper.cancleZoneSpread_aroundBody16((AcademicContentDetailViewOper) state[0], (AcademicSpaceListVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * AspectJ AroundClosure that lets around advice proceed into cancelZoneRead_aroundBody12 with the
 * instance, the ContentDetailViewBundle, the AcademicSpaceListVo and the JoinPoint taken from its
 * state array.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.ui.personalhomepage.bundle.ContentDetailViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicContentDetailViewOper$AjcClosure13 extends AroundClosure {
    public AcademicContentDetailViewOper$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Positions 0 to 3 must hold these types in this order, or the casts fail.
        AcademicContentDetailViewOper.cancelZoneRead_aroundBody12((AcademicContentDetailViewOper) state[0], (ContentDetailViewBundle) state[1], (AcademicSpaceListVo) state[2], (JoinPoint) state[3]);
        return null;
    }
}

/*
 * AspectJ around closure for loadComment: run ignores its argument and passes the captured
 * instance, entry and join point to the loadComment body.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.ysb.model.vo.AcademicSpaceListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicCollatingOneDetailsViewOper$AjcClosure3 extends AroundClosure {
    public AcademicCollatingOneDetailsViewOper$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must hold the AcademicSpaceListVo that loadComment received. Slot 2 is the join
        // point, and the method returns null because the body is void.
        AcademicCollatingOneDetailsViewOper.loadComment_aroundBody2((AcademicCollatingOneDetailsViewOper) state[0], (AcademicSpaceListVo) state[1], (JoinPoint) state[2]);
        return null;
    }
}

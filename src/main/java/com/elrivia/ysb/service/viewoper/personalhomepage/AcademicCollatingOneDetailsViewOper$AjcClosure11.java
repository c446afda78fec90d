/*
 * AspectJ around closure for zoonRead: run ignores the array passed to it and replays the captured
 * state into the zoonRead body of the stored instance.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicCollatingOneDetailsViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicCollatingOneDetailsViewOper$AjcClosure11 extends AroundClosure {
    public AcademicCollatingOneDetailsViewOper$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read in this order: slot 0 the target instance, slot 1 the view bundle, slot 2
        // the join point. A different order fails the casts with ClassCastException.
        AcademicCollatingOneDetailsViewOper.zoonRead_aroundBody10((AcademicCollatingOneDetailsViewOper) state[0], (AcademicCollatingOneDetailsViewBundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * AspectJ around closure for zoneComment: run ignores its argument and rebuilds the body call from
 * the captured state array, including two primitive ints.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.support.v7.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcademicCollatingOneDetailsViewOper$AjcClosure5 extends AroundClosure {
    public AcademicCollatingOneDetailsViewOper$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 and 3 hold the boxed pos and commentType, in that order, and
        // Conversions.intValue unboxes them. The join point comes last, in slot 4.
        AcademicCollatingOneDetailsViewOper.zoneComment_aroundBody4((AcademicCollatingOneDetailsViewOper) state[0], (RecyclerView) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}

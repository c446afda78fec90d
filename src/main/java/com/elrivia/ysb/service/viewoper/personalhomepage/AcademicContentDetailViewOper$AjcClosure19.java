/*
 * AspectJ AroundClosure that lets around advice proceed into zoneComment_aroundBody18, passing the
 * instance, the RecyclerView, two int values and the JoinPoint from its state array.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.support.v7.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcademicContentDetailViewOper$AjcClosure19 extends AroundClosure {
    public AcademicContentDetailViewOper$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two int arguments are stored boxed at indices 2 and 3, and Conversions.intValue
        // unboxes them before the call.
        AcademicContentDetailViewOper.zoneComment_aroundBody18((AcademicContentDetailViewOper) state[0], (RecyclerView) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}

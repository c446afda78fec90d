/*
 * AspectJ AroundClosure for btnConsult: when advice proceeds, run casts saved state slot 0 to the
 * activity and slot 1 to the JoinPoint and calls btnConsult_aroundBody12.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure13 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure13(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.btnConsult_aroundBody12((VisitRoomNewActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}

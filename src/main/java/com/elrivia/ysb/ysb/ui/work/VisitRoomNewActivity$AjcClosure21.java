/*
 * AspectJ AroundClosure for queryNewVisitRoomDetail: run takes the activity, the String argument
 * and the JoinPoint from saved state slots 0 to 2 and calls queryNewVisitRoomDetail_aroundBody20.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure21 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure21(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.queryNewVisitRoomDetail_aroundBody20((VisitRoomNewActivity)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}

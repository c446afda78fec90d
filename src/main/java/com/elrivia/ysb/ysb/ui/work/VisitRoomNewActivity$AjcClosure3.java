/*
 * AspectJ AroundClosure for queryVisitRoomDetail: when advice proceeds, run casts saved state slot
 * 0 to the activity and slot 1 to the JoinPoint and calls queryVisitRoomDetail_aroundBody2.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure3 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure3(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.queryVisitRoomDetail_aroundBody2((VisitRoomNewActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}

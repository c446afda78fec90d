/*
 * AspectJ AroundClosure for addPrestationImgCase: run ignores its args, casts saved state slot 0
 * to the activity and slot 1 to the JoinPoint, and calls addPrestationImgCase_aroundBody18.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure19 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure19(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.addPrestationImgCase_aroundBody18((VisitRoomNewActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}

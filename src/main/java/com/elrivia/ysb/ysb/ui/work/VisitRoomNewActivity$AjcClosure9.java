/*
 * AspectJ AroundClosure for QueueTreamentNoticeVo: run ignores its args, casts saved state slot 0
 * to the activity and slot 1 to the JoinPoint, and calls QueueTreamentNoticeVo_aroundBody8.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure9 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure9(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.QueueTreamentNoticeVo_aroundBody8((VisitRoomNewActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}

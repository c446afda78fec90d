/*
 * AspectJ AroundClosure for loginPwd: run ignores its args, casts saved state slot 0 to the
 * activity and slot 1 to the JoinPoint, and calls loginPwd_aroundBody0.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VisitRoomNewActivity$AjcClosure1 extends AroundClosure
{
    public VisitRoomNewActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        VisitRoomNewActivity.loginPwd_aroundBody0((VisitRoomNewActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}

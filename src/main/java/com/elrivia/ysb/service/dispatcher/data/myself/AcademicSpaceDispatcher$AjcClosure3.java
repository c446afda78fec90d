/*
 * Lets the remote aspect run the body of AcademicSpaceDispatcher.QueryOtherZoneList as an AspectJ
 * AroundClosure. run reads the dispatcher from index 0 of the state array and the join point from
 * index 1, calls the body, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicSpaceDispatcher$AjcClosure3 extends AroundClosure
{
    public AcademicSpaceDispatcher$AjcClosure3(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = (Object[])this.state;
        AcademicSpaceDispatcher.QueryOtherZoneList_aroundBody2((AcademicSpaceDispatcher)state[0], (JoinPoint)state[1]);

        return null;
    }
}

/*
 * AspectJ around closure for syncGroupInfo: run takes the activity and the join point from its
 * state, in the order syncGroupInfo packed them, calls the body method and returns null.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditorialOrTeamActivity$AjcClosure1 extends AroundClosure
{
    public EditorialOrTeamActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] closureState = this.state;
        EditorialOrTeamActivity.syncGroupInfo_aroundBody0((EditorialOrTeamActivity)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}

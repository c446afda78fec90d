/*
 * AspectJ around closure for getPastEditorialList: run takes the activity, the
 * WebChangePageEditorialVo and the join point from state indexes 0, 1 and 2. That is the order of
 * the array getPastEditorialList builds. It then calls the body method and returns null.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import com.elrivia.ysb.model.vo.WebChangePageEditorialVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditorialOrTeamActivity$AjcClosure3 extends AroundClosure
{
    public EditorialOrTeamActivity$AjcClosure3(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] closureState = this.state;
        EditorialOrTeamActivity.getPastEditorialList_aroundBody2((EditorialOrTeamActivity)closureState[0], (WebChangePageEditorialVo)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}

/*
 * Around closure for changeChatJournalConfig: when the dispatcher aspect proceeds, run unpacks the
 * activity, the boxed which and isOpen values and the join point from the state array, in the
 * order changeChatJournalConfig stored them, and executes the body.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrganizationConfigInfoActivity$AjcClosure3 extends AroundClosure {

    public OrganizationConfigInfoActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        OrganizationConfigInfoActivity$AjcClosure3 state = this;
        Object[] state2 = state.state;
        OrganizationConfigInfoActivity.changeChatJournalConfigBody((OrganizationConfigInfoActivity) state2[0], Conversions.intValue(state2[1]), Conversions.booleanValue(state2[2]), (JoinPoint) state2[3]);
        return null;
    }
}

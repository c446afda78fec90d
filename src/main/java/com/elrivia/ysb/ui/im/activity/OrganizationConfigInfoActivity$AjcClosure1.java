/*
 * Around closure for the organization screen's mount: when the dispatcher aspect proceeds, run
 * takes the activity and join point from the saved state array by position and executes mountBody.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrganizationConfigInfoActivity$AjcClosure1 extends AroundClosure {

    public OrganizationConfigInfoActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        OrganizationConfigInfoActivity$AjcClosure1 state = this;
        Object[] state2 = state.state;
        OrganizationConfigInfoActivity.mountBody((OrganizationConfigInfoActivity) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}

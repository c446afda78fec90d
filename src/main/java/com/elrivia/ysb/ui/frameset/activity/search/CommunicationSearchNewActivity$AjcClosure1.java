/*
 * Lets the dispatcher aspect proceed into mount: run takes the activity and the join point from
 * state, in that order, calls mountBody and returns null, since mountBody returns nothing.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationSearchNewActivity$AjcClosure1 extends AroundClosure {

    public CommunicationSearchNewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommunicationSearchNewActivity.mountBody((CommunicationSearchNewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

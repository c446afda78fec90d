/*
 * Lets the async aspect proceed into getData: run takes the activity and the join point from
 * state, in that order, calls getDataBody and returns null, since getDataBody returns nothing.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationSearchNewActivity$AjcClosure3 extends AroundClosure {

    public CommunicationSearchNewActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommunicationSearchNewActivity.getDataBody((CommunicationSearchNewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Lets the dispatcher aspect proceed into getLogFromDB: run takes the activity and the join point
 * from state, in that order, calls getLogFromDBBody and returns null, since it returns nothing.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommunicationSearchNewActivity$AjcClosure5 extends AroundClosure {

    public CommunicationSearchNewActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommunicationSearchNewActivity.getLogFromDBBody((CommunicationSearchNewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

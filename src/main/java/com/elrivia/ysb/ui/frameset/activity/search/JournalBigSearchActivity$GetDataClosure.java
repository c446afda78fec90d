/*
 * Around-advice closure whose run calls JournalBigSearchActivity.getDataBody with the activity at
 * state[0] and the join point at state[1].
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalBigSearchActivity$GetDataClosure extends AroundClosure {
    public JournalBigSearchActivity$GetDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JournalBigSearchActivity.getDataBody((JournalBigSearchActivity) state[0], (JoinPoint) state[1]);
        // getDataBody is void, so the advice gets null.
        return null;
    }
}

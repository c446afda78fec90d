/*
 * AspectJ around closure that takes the activity from state[0] and the join point from state[1],
 * runs notice_patient_watch_live_aroundBody8 with them, and always returns null.
 */
package com.elrivia.ysb.ysb.ui.conference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceDetailActivity$AjcClosure9 extends AroundClosure {
    public ConferenceDetailActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ConferenceDetailActivity.notice_patient_watch_live_aroundBody8((ConferenceDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

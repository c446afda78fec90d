/*
 * Wraps the body of SubjectNoticeHistoryActivity.mount in an AspectJ around closure so that the
 * dispatcher aspect can run it.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubjectNoticeHistoryActivity$AjcClosure1 extends AroundClosure {
    public SubjectNoticeHistoryActivity$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The state array holds the activity at index 0 and the join point at index 1, matching
        // how mount packs them.
        SubjectNoticeHistoryActivity.mountBody((SubjectNoticeHistoryActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

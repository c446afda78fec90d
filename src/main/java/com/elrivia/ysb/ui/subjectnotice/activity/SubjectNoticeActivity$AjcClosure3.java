/*
 * Wraps the body of SubjectNoticeActivity.postLikeDate in an AspectJ around closure so that the
 * dispatcher aspect can run it.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubjectNoticeActivity$AjcClosure3 extends AroundClosure {
    public SubjectNoticeActivity$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The state array holds the activity at index 0 and the join point at index 1, in the
        // order postLikeDate packs them; run ignores its own argument.
        SubjectNoticeActivity.postLikeDateBody((SubjectNoticeActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

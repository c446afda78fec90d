/*
 * Wraps the body of SubjectNoticeHistoryActivity.clickDelete, including its position and adapter
 * arguments, in an AspectJ around closure for the dispatcher aspect.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubjectNoticeHistoryActivity$AjcClosure3 extends AroundClosure {
    public SubjectNoticeHistoryActivity$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] os) {
        Object[] state = this.state;
        // State order is activity, position, adapter, join point. Conversions.intValue unboxes the
        // Integer that clickDelete stored with Conversions.intObject.
        SubjectNoticeHistoryActivity.clickDeleteBody((SubjectNoticeHistoryActivity) state[0], Conversions.intValue(state[1]), (RecyclerViewAdapter) state[2], (JoinPoint) state[3]);
        return null;
    }
}

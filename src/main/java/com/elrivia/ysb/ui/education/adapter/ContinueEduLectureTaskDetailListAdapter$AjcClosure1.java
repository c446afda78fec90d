/*
 * Wraps the body of ContinueEduLectureTaskDetailListAdapter.refresh in an AspectJ around closure,
 * so that DispatcherAspectWeave can invoke it.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContinueEduLectureTaskDetailListAdapter$AjcClosure1 extends AroundClosure {
    public ContinueEduLectureTaskDetailListAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is the one refresh built, holding the adapter, the RecyclerViewAdapter
        // and the join point in that order; the args parameter of run is ignored.
        Object[] state = (Object[]) this.state;
        ContinueEduLectureTaskDetailListAdapter.refreshBody((ContinueEduLectureTaskDetailListAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

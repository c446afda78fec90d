/*
 * Wraps the body of EduLectureTaskDetailServAdapter.refresh as an AspectJ around closure, so the
 * dispatcher aspect can run it when it proceeds.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduLectureTaskDetailServAdapter$AjcClosure1 extends AroundClosure {
    public EduLectureTaskDetailServAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsState) {
        // state holds the adapter instance, the RecyclerViewAdapter and the join point, in the
        // order refresh packs them.
        Object[] state = this.state;
        EduLectureTaskDetailServAdapter.refresh_aroundBody0((EduLectureTaskDetailServAdapter) state[0],
                (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

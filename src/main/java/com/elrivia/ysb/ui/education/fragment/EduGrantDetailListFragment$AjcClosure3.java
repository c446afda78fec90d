/*
 * An AspectJ around-closure whose run passes its stored fragment and join point to
 * doQueryEduLectureTaskDetailList.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduGrantDetailListFragment$AjcClosure3 extends AroundClosure {
    public EduGrantDetailListFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] _aroundClosureState) {
        // Slot order matches the array that queryEduLectureTaskDetailList builds: the fragment
        // first, then the join point.
        Object[] closureState = this.state;
        EduGrantDetailListFragment.doQueryEduLectureTaskDetailList((EduGrantDetailListFragment) closureState[0],
                (JoinPoint) closureState[1]);
        return null;
    }
}

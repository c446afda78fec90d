/*
 * An AspectJ around-closure whose run passes its stored fragment and join point to
 * doQueryEduGrantDetailList.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduGrantDetailListFragment$AjcClosure1 extends AroundClosure {
    public EduGrantDetailListFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] _aroundClosureState) {
        // Slot order matches the array that queryEduGrantDetailList builds: the fragment first,
        // then the join point.
        Object[] closureState = this.state;
        EduGrantDetailListFragment.doQueryEduGrantDetailList((EduGrantDetailListFragment) closureState[0],
                (JoinPoint) closureState[1]);
        return null;
    }
}

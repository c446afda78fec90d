/*
 * AspectJ around closure carrying the fragment and join point packed by mount(), and, when run,
 * calling the real mount body with them.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentLearningFragment$AjcClosure1 extends AroundClosure {
    public DepartmentLearningFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DepartmentLearningFragment.mount_aroundBody0((DepartmentLearningFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}

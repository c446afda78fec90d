/*
 * AspectJ around closure for mount. DispatcherAspectWeave calls run, which takes the fragment and
 * join point from the state array given at construction, runs mount_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.im.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleScholarshipDetailsFragment$AjcClosure1 extends AroundClosure {
    public SingleScholarshipDetailsFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SingleScholarshipDetailsFragment.mount_aroundBody0((SingleScholarshipDetailsFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}

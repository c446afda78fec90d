/*
 * AspectJ around closure for note. DispatcherAspectWeave calls run, which takes the fragment and
 * join point from the state array given at construction, runs note_aroundBody2 and returns null.
 */
package com.elrivia.ysb.ui.im.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleScholarshipDetailsFragment$AjcClosure3 extends AroundClosure {
    public SingleScholarshipDetailsFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SingleScholarshipDetailsFragment.note_aroundBody2((SingleScholarshipDetailsFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}

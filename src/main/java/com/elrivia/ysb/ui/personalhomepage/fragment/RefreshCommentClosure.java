/*
 * Runs the body of the fragment's refreshComment when the aspect proceeds.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshCommentClosure extends AroundClosure {
    public RefreshCommentClosure(Object[] state) {
        super(state);

    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Slot 0 must hold the fragment and slot 1 its join point; args is ignored.
        AcademicLinkDetailsFragment.doRefreshComment((AcademicLinkDetailsFragment) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}

/*
 * Holds the fragment and its join point as closure state. When the aspect runs the closure, it
 * passes them to refreshComment's static body and returns null, since that method is void.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicContentDetailsFragment$AjcClosure1 extends AroundClosure {
    public AcademicContentDetailsFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcademicContentDetailsFragment.refreshComment_aroundBody0((AcademicContentDetailsFragment) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}

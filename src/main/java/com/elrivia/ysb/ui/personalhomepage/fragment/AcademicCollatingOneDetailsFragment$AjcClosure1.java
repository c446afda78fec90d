/*
 * Holds the body of the fragment's refreshComment as an AspectJ around closure, so the dispatcher
 * aspect can run it through run().
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicCollatingOneDetailsFragment$AjcClosure1 extends AroundClosure {
    public AcademicCollatingOneDetailsFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        // Expects the fragment at state[0] and its join point at state[1], which is the order
        // refreshComment packs them in.
        AcademicCollatingOneDetailsFragment.refreshComment_aroundBody0((AcademicCollatingOneDetailsFragment) state[0],(JoinPoint) state[1]);
        return null;
    }
}

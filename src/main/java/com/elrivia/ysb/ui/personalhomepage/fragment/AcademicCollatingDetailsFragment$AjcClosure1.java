/*
 * Wraps the body of AcademicCollatingDetailsFragment.refreshComment as an around-closure: its
 * state array carries the fragment and join point, and run calls refreshComment_aroundBody0 with
 * them.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicCollatingDetailsFragment$AjcClosure1 extends AroundClosure {
  public AcademicCollatingDetailsFragment$AjcClosure1(Object[] args) {
            super(args);
        }

  public Object run(Object[] args) {
            Object[] state = this.state;
            Object fragment =  state[0];
            JoinPoint joinPoint =  (JoinPoint) state[1];
            AcademicCollatingDetailsFragment.refreshComment_aroundBody0((AcademicCollatingDetailsFragment) fragment, joinPoint);
            return null;
        }
}

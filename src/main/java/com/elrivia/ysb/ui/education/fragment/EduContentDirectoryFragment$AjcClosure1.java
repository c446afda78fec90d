/*
 * Lets an AspectJ around advice run the body of EduContentDirectoryFragment.getData: run takes the
 * fragment and join point from the stored state, calls getData_aroundBody0, and always returns
 * null.
 */
package com.elrivia.ysb.ui.education.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduContentDirectoryFragment$AjcClosure1 extends AroundClosure { 
  public EduContentDirectoryFragment$AjcClosure1(Object[] args) {
    super(args);
  }
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    Object ret = null;
    EduContentDirectoryFragment.getData_aroundBody0((EduContentDirectoryFragment) state[0],(JoinPoint) state[1]);
    return ret;
  }
}

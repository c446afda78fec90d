/*
 * Wraps EduContentDirectorySelectActivity.mount_aroundBody0 as an AspectJ AroundClosure, so
 * DispatcherAspectWeave can run the body of mount with the activity and join point held in state.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduContentDirectorySelectActivity$AjcClosure1 extends AroundClosure {
  public EduContentDirectorySelectActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    { EduContentDirectorySelectActivity.mount_aroundBody0((EduContentDirectorySelectActivity) state[0], (JoinPoint) state[1]);}
    return null;
  }
}

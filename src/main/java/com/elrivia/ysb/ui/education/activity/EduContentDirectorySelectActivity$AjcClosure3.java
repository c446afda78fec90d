/*
 * Wraps moveToCurrentDirectory_aroundBody2 as an AspectJ AroundClosure; run casts state slots 0
 * and 1 to the activity and join point, calls the body, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduContentDirectorySelectActivity$AjcClosure3 extends AroundClosure {
  public EduContentDirectorySelectActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    { EduContentDirectorySelectActivity.moveToCurrentDirectory_aroundBody2((EduContentDirectorySelectActivity) state[0], (JoinPoint) state[1]);}
    return null;
  }
}

/*
 * Around-closure for mount: run ignores its argument and reads the array given to the constructor,
 * with the activity at index 0 and its JoinPoint at 1, then calls mount_aroundBody0 and returns
 * null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEducationActivity$AjcClosure1 extends AroundClosure {
   public DepartmentEducationActivity$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      DepartmentEducationActivity.mount_aroundBody0((DepartmentEducationActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}

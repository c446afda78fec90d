/*
 * Around-closure for getPlatformData: run ignores its argument and reads the activity and
 * JoinPoint from the array given to the constructor, at indexes 0 and 1, then calls
 * getPlatformData_aroundBody2 and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEducationActivity$AjcClosure3 extends AroundClosure {
   public DepartmentEducationActivity$AjcClosure3(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      DepartmentEducationActivity.getPlatformData_aroundBody2((DepartmentEducationActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}

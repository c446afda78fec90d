/*
 * Around-closure for joinEducation: run ignores its argument and unpacks the stored array, with
 * the activity at index 0 and the JoinPoint at 1, then calls joinEducation_aroundBody4 and returns
 * null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEducationActivity$AjcClosure5 extends AroundClosure {
   public DepartmentEducationActivity$AjcClosure5(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      DepartmentEducationActivity.joinEducation_aroundBody4((DepartmentEducationActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}

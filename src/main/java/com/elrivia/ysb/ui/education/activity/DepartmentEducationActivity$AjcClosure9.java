/*
 * Around-closure for goIM: run ignores its argument and unpacks the stored array, with the
 * activity at index 0 and the JoinPoint at 1, then calls goIM_aroundBody8 and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEducationActivity$AjcClosure9 extends AroundClosure {
   public DepartmentEducationActivity$AjcClosure9(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      DepartmentEducationActivity.goIM_aroundBody8((DepartmentEducationActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}

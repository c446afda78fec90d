/*
 * Around-closure for goSetting: run ignores its argument and unpacks the stored array, with the
 * activity at index 0 and the JoinPoint at 1, then calls goSetting_aroundBody6 and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEducationActivity$AjcClosure7 extends AroundClosure {
   public DepartmentEducationActivity$AjcClosure7(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      DepartmentEducationActivity.goSetting_aroundBody6((DepartmentEducationActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}

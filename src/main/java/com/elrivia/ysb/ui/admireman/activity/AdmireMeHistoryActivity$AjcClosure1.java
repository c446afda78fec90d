/*
 * Around-advice closure: run takes the activity from index 0 of its state and the join point from
 * index 1, calls AdmireMeHistoryActivity.render_aroundBody0 with them, and returns null.
 */
package com.elrivia.ysb.ui.admireman.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdmireMeHistoryActivity$AjcClosure1 extends AroundClosure {
   public AdmireMeHistoryActivity$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] state0 = this.state;
      AdmireMeHistoryActivity.render_aroundBody0((AdmireMeHistoryActivity)state0[0], (JoinPoint)state0[1]);
      return null;
   }
}

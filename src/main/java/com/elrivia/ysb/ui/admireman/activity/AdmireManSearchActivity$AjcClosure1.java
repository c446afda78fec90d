/*
 * Around-advice closure: run takes the activity from index 0 of its state and the join point from
 * index 1, calls AdmireManSearchActivity.showContent_aroundBody0 with them, and returns null.
 */
package com.elrivia.ysb.ui.admireman.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdmireManSearchActivity$AjcClosure1 extends AroundClosure {
   public AdmireManSearchActivity$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] state0 = this.state;
      AdmireManSearchActivity.showContent_aroundBody0((AdmireManSearchActivity)state0[0], (JoinPoint)state0[1]);
      return null;
   }
}

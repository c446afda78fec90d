/*
 * Carries the activity and its join point as closure state, so that run can later call the refresh
 * body with them; run ignores its arguments and always returns null.
 */
package com.elrivia.ysb.ui.introduce.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyIntroductionListActivity$AjcClosure1 extends AroundClosure {
   public MyIntroductionListActivity$AjcClosure1(Object[] closureState) {
      super(closureState);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      MyIntroductionListActivity.refresh_aroundBody0((MyIntroductionListActivity)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}

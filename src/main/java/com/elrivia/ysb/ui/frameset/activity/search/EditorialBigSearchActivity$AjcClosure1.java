/*
 * Closure that the dispatcher aspect runs for getData. Its run method takes the activity from
 * state[0] and the join point from state[1], calls EditorialBigSearchActivity.getDataBody, and
 * returns null.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditorialBigSearchActivity$AjcClosure1 extends AroundClosure {
   public EditorialBigSearchActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EditorialBigSearchActivity.getDataBody((EditorialBigSearchActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}

/*
 * Carries the body of InteractionMessageActivity.requestMessageData as an AspectJ around-closure:
 * run reads the activity and join point from its captured state array, calls
 * requestMessageData_aroundBody0, and returns null.
 */
package com.elrivia.ysb.ui.message.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractionMessageActivity$AjcClosure1 extends AroundClosure {
   public InteractionMessageActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      InteractionMessageActivity.requestMessageData_aroundBody0((InteractionMessageActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}

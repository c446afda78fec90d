/*
 * AspectJ around closure for the list screen: when the advice proceeds, run takes the activity and
 * join point from its stored state array and executes mount_aroundBody0.
 */
package com.elrivia.ysb.ui.helper.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserHelperActivity$AjcClosure1 extends AroundClosure {
   public UserHelperActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      UserHelperActivity.mount_aroundBody0((UserHelperActivity) closureState[0], (JoinPoint) closureState[1]);
      return null;
   }
}

/*
 * An AspectJ around-closure: it keeps the activity and join point captured in mount and, when run,
 * calls the plain mount body with them.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithdrawResultActivity$AjcClosure1 extends AroundClosure {
  public WithdrawResultActivity$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    // The body's inputs come from the array given to the constructor, not from run's own args
    // parameter.
    Object[] state = this.state;
    WithdrawResultActivity.mount_aroundBody0((WithdrawResultActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}

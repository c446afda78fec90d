/*
 * Holds the activity and its join point as an around closure; run unpacks them in that order,
 * calls addBank_aroundBody0, and always returns null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class AddBankCardActivity$AjcClosure1 extends AroundClosure {
  public AddBankCardActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    AddBankCardActivity.addBank_aroundBody0((AddBankCardActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}

/*
 * Lets the dispatcher aspect run the create-button body: the closure state holds the activity at
 * index 0 and its join point at index 1, which run passes to clickCreateContinueEduBody before
 * returning null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartContinueEduActivity$AjcClosure1 extends AroundClosure {

  public StartContinueEduActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    StartContinueEduActivity that = (StartContinueEduActivity) state[0];
    JoinPoint tjp = (JoinPoint) state[1];
    StartContinueEduActivity.clickCreateContinueEduBody(that, tjp);

    return null;
  }
}

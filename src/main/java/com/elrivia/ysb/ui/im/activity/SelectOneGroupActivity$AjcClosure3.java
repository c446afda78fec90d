/*
 * Around closure that takes the activity and join point out of its saved state and calls
 * dealWithDataBody when the async aspect proceeds.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectOneGroupActivity$AjcClosure3 extends AroundClosure {
  public SelectOneGroupActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    SelectOneGroupActivity.dealWithDataBody((SelectOneGroupActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}

/*
 * An AspectJ around-closure whose run() takes the activity and join point from its stored state
 * array, calls ConferenceLiveListActivity.mount_aroundBody0 with them, and returns null.
 */
package com.elrivia.ysb.ui.frameset.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceLiveListActivity$AjcClosure1 extends AroundClosure {

  public ConferenceLiveListActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ConferenceLiveListActivity.mount_aroundBody0(((ConferenceLiveListActivity) state[0]), (JoinPoint) state[1]);
    return null;
  }
}

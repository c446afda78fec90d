/*
 * Lets the remote aspect run the nationality body later. run ignores its argument, takes the
 * dispatcher and join point from captured slots 0 and 1, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.initialize;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataInitDispatcher$AjcClosure13 extends AroundClosure {

  public DataInitDispatcher$AjcClosure13(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] nationalityState) {
    Object[] __aw_state = this.state;
    DataInitDispatcher.initNationalityBody((DataInitDispatcher) __aw_state[0], (JoinPoint) __aw_state[1]);
    return null;
  }
}

/*
 * Lets the remote aspect run the school-major body later. run ignores its argument, takes the
 * dispatcher and join point from captured slots 0 and 1, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.initialize;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataInitDispatcher$AjcClosure7 extends AroundClosure {

  public DataInitDispatcher$AjcClosure7(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] schoolMajorState) {
    Object[] __aw_state = this.state;
    DataInitDispatcher.initSchoolMajorBody((DataInitDispatcher) __aw_state[0], (JoinPoint) __aw_state[1]);
    return null;
  }
}

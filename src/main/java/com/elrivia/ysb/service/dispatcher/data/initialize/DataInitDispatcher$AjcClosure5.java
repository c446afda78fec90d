/*
 * Lets the remote aspect run the department body later. run ignores its argument, takes the
 * dispatcher and join point from captured slots 0 and 1, and always returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.initialize;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataInitDispatcher$AjcClosure5 extends AroundClosure {

  public DataInitDispatcher$AjcClosure5(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] departmentState) {
    Object[] __aw_state = this.state;
    DataInitDispatcher.initDepartmentBody((DataInitDispatcher) __aw_state[0], (JoinPoint) __aw_state[1]);
    return null;
  }
}

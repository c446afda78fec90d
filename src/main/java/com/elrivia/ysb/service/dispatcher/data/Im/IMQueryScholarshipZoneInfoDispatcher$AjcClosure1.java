/*
 * Closure that lets the remote aspect run the zone-info dispatcher's fun body once it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMQueryScholarshipZoneInfoDispatcher$AjcClosure1 extends AroundClosure {
  
  public IMQueryScholarshipZoneInfoDispatcher$AjcClosure1(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] state) {
    Object[] state_ = this.state;
    // Uses the stored array, not the argument: dispatcher in slot 0, join point in slot 1.
    IMQueryScholarshipZoneInfoDispatcher.fun_aroundBody0((IMQueryScholarshipZoneInfoDispatcher) state_[0],(JoinPoint) state_[1]);
    return null;
  }
}

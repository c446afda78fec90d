/*
 * Closure through which the remote aspect runs the zone service-list dispatcher's fun body.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMQueryScholarshipZonePackageServListDispatcher$AjcClosure1 extends AroundClosure {
  
  public IMQueryScholarshipZonePackageServListDispatcher$AjcClosure1(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] state) {
    Object[] state_ = this.state;
    // Reads the stored array, not the argument: dispatcher in slot 0, join point in slot 1.
    IMQueryScholarshipZonePackageServListDispatcher.fun_aroundBody0((IMQueryScholarshipZonePackageServListDispatcher) state_[0],(JoinPoint) state_[1]);
    return null;
  }
}

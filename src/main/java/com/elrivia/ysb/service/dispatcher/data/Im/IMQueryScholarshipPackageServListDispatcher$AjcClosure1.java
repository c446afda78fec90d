/*
 * Closure that lets the remote aspect run this dispatcher's real fun body once the aspect decides
 * to proceed.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMQueryScholarshipPackageServListDispatcher$AjcClosure1 extends AroundClosure {
  
  public IMQueryScholarshipPackageServListDispatcher$AjcClosure1(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] state) {
    Object[] state_ = this.state;
    // Reads the array kept at construction, not the argument: the dispatcher is in slot 0 and the
    // join point in slot 1, as fun builds them.
    IMQueryScholarshipPackageServListDispatcher.fun_aroundBody0((IMQueryScholarshipPackageServListDispatcher) state_[0],(JoinPoint) state_[1]);
    return null;
  }
}

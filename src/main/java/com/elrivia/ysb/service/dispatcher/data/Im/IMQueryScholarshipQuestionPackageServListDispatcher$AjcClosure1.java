/*
 * Closure through which the remote aspect runs the questionnaire service-list dispatcher's fun
 * body.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMQueryScholarshipQuestionPackageServListDispatcher$AjcClosure1 extends AroundClosure {
  
  public IMQueryScholarshipQuestionPackageServListDispatcher$AjcClosure1(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] state) {
    Object[] state_ = this.state;
    // Reads the stored array, not the argument: dispatcher in slot 0, join point in slot 1.
    IMQueryScholarshipQuestionPackageServListDispatcher.fun_aroundBody0((IMQueryScholarshipQuestionPackageServListDispatcher) state_[0],(JoinPoint) state_[1]);
    return null;
  }
}

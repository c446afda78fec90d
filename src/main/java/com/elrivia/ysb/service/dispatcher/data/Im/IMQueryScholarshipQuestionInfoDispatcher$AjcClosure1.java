/*
 * Closure the remote aspect uses to run the question-info dispatcher's fun body when it proceeds.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMQueryScholarshipQuestionInfoDispatcher$AjcClosure1 extends AroundClosure {
  
  public IMQueryScholarshipQuestionInfoDispatcher$AjcClosure1(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] state) {
    Object[] state_ = this.state;
    // Uses the stored array rather than the argument: dispatcher in slot 0, join point in slot 1.
    IMQueryScholarshipQuestionInfoDispatcher.fun_aroundBody0((IMQueryScholarshipQuestionInfoDispatcher) state_[0],(JoinPoint) state_[1]);
    return null;
  }
}

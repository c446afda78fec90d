/*
 * Wraps the ticket-submit dispatcher's body as an AspectJ around closure. When the remote aspect
 * proceeds, run passes the saved dispatcher and join point to function_aroundBody0 and returns
 * null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceTicketSubmitDispatcher$AjcClosure1 extends AroundClosure{
  public AcademicConferenceTicketSubmitDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AcademicConferenceTicketSubmitDispatcher.function_aroundBody0((AcademicConferenceTicketSubmitDispatcher) state[0],(JoinPoint) state[1]);
    return null;
  }
}

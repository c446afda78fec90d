/*
 * Wraps the price-calculation dispatcher's body as an AspectJ around closure. When the remote
 * aspect proceeds, run passes the saved dispatcher and join point to function_aroundBody0 and
 * returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicConferenceTicketPriceCalcDispatcher$AjcClosure1 extends AroundClosure{
  public AcademicConferenceTicketPriceCalcDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AcademicConferenceTicketPriceCalcDispatcher.function_aroundBody0((AcademicConferenceTicketPriceCalcDispatcher) state[0],(JoinPoint) state[1]);
    return null;
  }
}

package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceTicketListDispatcher$AjcClosure1 extends AroundClosure {
  public ConferenceTicketListDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * Unpacks the {instance, joinPoint} array built in function(). The index order must match that
   * array.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ConferenceTicketListDispatcher.function_aroundBody0((ConferenceTicketListDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}

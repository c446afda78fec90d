/*
 * Holds a CardConfigDispatcher in state slot 0 and its join point in slot 1; run hands both to
 * function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CardConfigDispatcher$AjcClosure1 extends AroundClosure {
  public CardConfigDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    CardConfigDispatcher.function_aroundBody0((CardConfigDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}

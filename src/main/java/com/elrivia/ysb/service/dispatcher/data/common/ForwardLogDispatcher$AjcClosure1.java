/*
 * Keeps a ForwardLogDispatcher and its join point so that an around aspect can later run the held
 * function body.
 */
package com.elrivia.ysb.service.dispatcher.data.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardLogDispatcher$AjcClosure1 extends AroundClosure {

  public ForwardLogDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Taken from the constructor's array.
    Object[] state = (Object[]) this.state;
    ForwardLogDispatcher.function_aroundBody0((ForwardLogDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}

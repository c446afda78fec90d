/*
 * Holds a SwornFollowerOperDispather and its join point so an around aspect can later run the held
 * function body.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwornFollowerOperDispather$AjcClosure1 extends AroundClosure {

  public SwornFollowerOperDispather$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Reads the constructor's array, not run's args.
    Object[] state = (Object[]) this.state;
    SwornFollowerOperDispather.function_aroundBody0((SwornFollowerOperDispather) state[0], (JoinPoint) state[1]);
    return null;
  }
}

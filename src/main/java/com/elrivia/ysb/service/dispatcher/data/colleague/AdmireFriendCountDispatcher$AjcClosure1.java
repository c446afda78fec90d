/*
 * Holds the body of AdmireFriendCountDispatcher.function so the remote aspect can run it later.
 * run ignores its own arguments and unpacks the owner and join point saved when the closure was
 * built.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdmireFriendCountDispatcher$AjcClosure1 extends AroundClosure {
  public AdmireFriendCountDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    AdmireFriendCountDispatcher.function_aroundBody0((AdmireFriendCountDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}

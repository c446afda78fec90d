/*
 * Holds the body of DeleteNewDiscoveryServDispatcher.function for the remote aspect. run ignores
 * its arguments and unpacks the owner and join point stored when the closure was built.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteNewDiscoveryServDispatcher$AjcClosure1 extends AroundClosure {
  public DeleteNewDiscoveryServDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    DeleteNewDiscoveryServDispatcher.function_aroundBody0((DeleteNewDiscoveryServDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}

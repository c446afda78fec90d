/*
 * Keeps a BookIdentityListListDispatcher in state slot 0 and its join point in slot 1; when the
 * remote aspect proceeds, run passes both to function_aroundBody0 and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BookIdentityListListDispatcher$AjcClosure1 extends AroundClosure {
  public BookIdentityListListDispatcher$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BookIdentityListListDispatcher.function_aroundBody0((BookIdentityListListDispatcher) state[0], (JoinPoint) state[1]);
    return null;
  }
}

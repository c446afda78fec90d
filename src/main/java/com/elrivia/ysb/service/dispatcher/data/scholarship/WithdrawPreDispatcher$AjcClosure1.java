/*
 * Holds a WithdrawPreDispatcher and its join point so that the remote aspect can run the real
 * function body through function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithdrawPreDispatcher$AjcClosure1 extends AroundClosure {

    public WithdrawPreDispatcher$AjcClosure1(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      // The run argument is ignored. The values come from the constructor array, with the
      // dispatcher first and the join point second.
      Object[] state = this.state;
      {
        WithdrawPreDispatcher.function_aroundBody0((WithdrawPreDispatcher)state[0],
                                         (JoinPoint)state[1]);
      }
      return null;
    }
}

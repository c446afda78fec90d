/*
 * Holds a WithdrawValidateDispatcher and its join point so that the remote aspect can run the real
 * function body through function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithdrawValidateDispatcher$AjcClosure1 extends AroundClosure {

    public WithdrawValidateDispatcher$AjcClosure1(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      // The run argument is ignored. Slot 0 is the dispatcher and slot 1 the join point, as packed
      // in function().
      Object[] state = this.state;
      {
        WithdrawValidateDispatcher.function_aroundBody0((WithdrawValidateDispatcher)state[0],
                                         (JoinPoint)state[1]);
      }
      return null;
    }
}

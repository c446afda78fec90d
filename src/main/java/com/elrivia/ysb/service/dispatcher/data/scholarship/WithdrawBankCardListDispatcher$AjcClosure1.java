/*
 * Holds a WithdrawBankCardListDispatcher and its join point so that the remote aspect can later
 * run the real function body through function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithdrawBankCardListDispatcher$AjcClosure1 extends AroundClosure {

    public WithdrawBankCardListDispatcher$AjcClosure1(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      // The run argument is ignored. The dispatcher and the join point come from slots 0 and 1 of
      // the array built in function().
      Object[] state = this.state;
      {
        WithdrawBankCardListDispatcher.function_aroundBody0((WithdrawBankCardListDispatcher)state[0],
                                         (JoinPoint)state[1]);
      }
      return null;
    }
}

/*
 * Lets the remote aspect run the body of BankCardBindingDispatcher.function as an AroundClosure.
 * run takes the dispatcher from index 0 of the state array and the join point from index 1, calls
 * the body, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BankCardBindingDispatcher$AjcClosure1 extends AroundClosure
{
    public BankCardBindingDispatcher$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = (Object[])this.state;
        BankCardBindingDispatcher.function_aroundBody0((BankCardBindingDispatcher)state[0], (JoinPoint)state[1]);

        return null;
    }
}

/*
 * Lets the remote aspect run the body of AddCardDispatcher.function as an AroundClosure. run takes
 * the dispatcher from index 0 and the join point from index 1, calls the body, and returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCardDispatcher$AjcClosure1 extends AroundClosure
{
    public AddCardDispatcher$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = (Object[])this.state;
        AddCardDispatcher.function_aroundBody0((AddCardDispatcher)state[0], (JoinPoint)state[1]);

        return null;
    }
}

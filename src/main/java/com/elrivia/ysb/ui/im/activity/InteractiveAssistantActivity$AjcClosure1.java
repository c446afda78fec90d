/*
 * Wraps the deferred body of showMenu as an AspectJ around-closure: run ignores its arguments and
 * calls showMenuBody with the activity and join point kept in state.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractiveAssistantActivity$AjcClosure1 extends AroundClosure
{
    public InteractiveAssistantActivity$AjcClosure1(Object[] state)	{
        super(state);
    }
    @Override public Object run(Object[] args)	{
        Object[] state = this.state;
        ((InteractiveAssistantActivity) state[0]).showMenuBody((JoinPoint) state[1]);
        return null;
    }
}

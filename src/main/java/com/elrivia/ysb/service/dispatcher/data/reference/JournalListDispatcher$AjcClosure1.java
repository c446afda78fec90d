/*
 * Closure handed to the remote aspect: run unpacks the dispatcher and join point it was built
 * with, calls function_aroundBody0 on them and always returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalListDispatcher$AjcClosure1 extends AroundClosure { 
public JournalListDispatcher$AjcClosure1(Object[] args) { super(args); }
@Override
public Object run(Object[] args) { 
    Object[] state = (Object[]) this.state;
    JournalListDispatcher.function_aroundBody0((JournalListDispatcher) state[0],(JoinPoint) state[1]); 
    return null; 
} 
}

/*
 * Carries the ChangeChatJournalConfigDispatcher and its JoinPoint in the state array, so the
 * remote aspect can run function_aroundBody0 later through run, which always returns null.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeChatJournalConfigDispatcher$AjcClosure1 extends AroundClosure {
    public ChangeChatJournalConfigDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangeChatJournalConfigDispatcher.function_aroundBody0((ChangeChatJournalConfigDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

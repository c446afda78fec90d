/*
 * Wraps a CreateQuestiuonnaireDispatcher and its JoinPoint as an AspectJ around-closure, so the
 * aspect can later run that dispatcher's real function body through run.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateQuestiuonnaireDispatcher$AjcClosure1 extends AroundClosure {
    public CreateQuestiuonnaireDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the dispatcher at index 0 and the JoinPoint at index 1, the
        // order function() builds it in.
        CreateQuestiuonnaireDispatcher.function_aroundBody0((CreateQuestiuonnaireDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

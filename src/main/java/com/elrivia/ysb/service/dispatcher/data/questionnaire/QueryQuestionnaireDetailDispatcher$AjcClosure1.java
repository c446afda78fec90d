/*
 * Holds a QueryQuestionnaireDetailDispatcher and its JoinPoint as an AspectJ around-closure. Run
 * casts state[0] and state[1] back and calls the dispatcher's real body.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryQuestionnaireDetailDispatcher$AjcClosure1 extends AroundClosure {
    public QueryQuestionnaireDetailDispatcher$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueryQuestionnaireDetailDispatcher.function_aroundBody0((QueryQuestionnaireDetailDispatcher) state[0], (JoinPoint) state[1]);
        return null;
    }
}

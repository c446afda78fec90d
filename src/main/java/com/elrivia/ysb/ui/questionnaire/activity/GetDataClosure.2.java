package com.elrivia.ysb.ui.questionnaire.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs getDataBody for the dispatcher weave. state[0] is the activity and state[1] the join point,
 * in the order getData builds its array.
 */
public class GetDataClosure extends AroundClosure {
    public GetDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        QuestionSearchActivity activity = (QuestionSearchActivity) this.state[0];
        QuestionSearchActivity.getDataBody(activity, (JoinPoint) this.state[1]);
        return null;
    }
}

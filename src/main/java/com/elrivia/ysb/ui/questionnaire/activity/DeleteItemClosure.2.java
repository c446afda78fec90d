package com.elrivia.ysb.ui.questionnaire.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs deleteItemBody for the dispatcher weave. state[0] is the activity and state[1] the join
 * point, in the order deleteItem builds its array.
 */
public class DeleteItemClosure extends AroundClosure {
    public DeleteItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        QuestionSearchActivity activity = (QuestionSearchActivity) this.state[0];
        QuestionSearchActivity.deleteItemBody(activity, (JoinPoint) this.state[1]);
        return null;
    }
}

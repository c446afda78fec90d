/*
 * Wraps the body of getBasicData in an AspectJ around-closure, so the dispatcher aspect can run it
 * with the activity and join point kept in its state.
 */
package com.elrivia.ysb.ui.article.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionnaireActivity$AjcClosure1 extends AroundClosure {
    public QuestionnaireActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuestionnaireActivity.getBasicData_aroundBody0((QuestionnaireActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Closure that lets the dispatcher aspect run SearchQuestionViewOper.sendCEduPlatform$ later,
 * taking the instance from index 0 and the join point from index 1 of its state; run returns null.
 */
package com.elrivia.ysb.service.viewoper.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchQuestionViewOper$AjcClosure3 extends AroundClosure {
    public SearchQuestionViewOper$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = (Object[])this.state;
        SearchQuestionViewOper _this = (SearchQuestionViewOper)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        _this.sendCEduPlatform$(joinPoint);
        return null;
    }
}

/*
 * Closure that lets the dispatcher aspect run SearchQuestionViewOper.checkSend$ later. It reads
 * the instance, questionnaire and view from indices 0 to 2 of its state array, does not use the
 * join point at index 3, and returns null.
 */
package com.elrivia.ysb.service.viewoper.search;

import android.view.View;

import com.elrivia.ysb.model.vo.QueryQuestionnaireListVo;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchQuestionViewOper$AjcClosure1 extends AroundClosure {
    public SearchQuestionViewOper$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] object) {
        Object[] state = (Object[])this.state;
        SearchQuestionViewOper _this = (SearchQuestionViewOper)state[0];
        QueryQuestionnaireListVo questionnaireListVo= (QueryQuestionnaireListVo) state[1];
        View view = (View)state[2];
        _this.checkSend$(questionnaireListVo,view);
        return null;
    }
}

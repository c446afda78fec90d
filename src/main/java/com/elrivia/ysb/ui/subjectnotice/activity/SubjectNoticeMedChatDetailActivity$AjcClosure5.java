/*
 * Around closure for changeConfig. The two flags sit boxed in the state array, so run unboxes
 * slots 1 and 2 with Conversions.booleanValue, then calls the body with the activity and the join
 * point and returns null.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubjectNoticeMedChatDetailActivity$AjcClosure5 extends AroundClosure {
    public SubjectNoticeMedChatDetailActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubjectNoticeMedChatDetailActivity.changeConfig_aroundBody4((SubjectNoticeMedChatDetailActivity) state[0], Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return  null;
    }
}

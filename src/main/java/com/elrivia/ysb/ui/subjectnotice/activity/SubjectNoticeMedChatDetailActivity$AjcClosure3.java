/*
 * Around closure for syncNoticeIcon. run ignores its args, unpacks the activity, the icon path and
 * the join point from the captured state array in that order, calls the body and returns null.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubjectNoticeMedChatDetailActivity$AjcClosure3 extends AroundClosure {
    public SubjectNoticeMedChatDetailActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubjectNoticeMedChatDetailActivity.syncNoticeIcon_aroundBody2((SubjectNoticeMedChatDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return  null;
    }
}

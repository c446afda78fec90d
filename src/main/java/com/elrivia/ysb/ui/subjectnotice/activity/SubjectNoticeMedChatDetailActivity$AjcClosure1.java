/*
 * Runs getConfig's body as an AspectJ around closure. run ignores its args, takes the activity and
 * join point captured in the state array, calls getConfig_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubjectNoticeMedChatDetailActivity$AjcClosure1 extends AroundClosure {
    public SubjectNoticeMedChatDetailActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubjectNoticeMedChatDetailActivity.getConfig_aroundBody0((SubjectNoticeMedChatDetailActivity) state[0], (JoinPoint) state[1]);
        return  null;
    }
}

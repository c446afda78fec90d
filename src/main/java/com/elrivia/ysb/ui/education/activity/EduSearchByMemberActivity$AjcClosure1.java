/*
 * AspectJ around-closure that, when run, ignores its args and calls the static mountBody with the
 * activity and join point that mount packed into slots 0 and 1, in that order.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduSearchByMemberActivity$AjcClosure1 extends AroundClosure {
    public EduSearchByMemberActivity$AjcClosure1(java.lang.Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        EduSearchByMemberActivity activity = (EduSearchByMemberActivity) state[0];
        EduSearchByMemberActivity.mountBody(activity ,   (JoinPoint) state[1]);
        return null;
    }
}

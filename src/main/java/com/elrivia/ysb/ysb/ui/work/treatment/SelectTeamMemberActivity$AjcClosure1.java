/*
 * Holds the activity and its join point as AspectJ closure state, so around-advice can later run
 * getTeamMember_aroundBody0 with them; run ignores its own arguments and returns null.
 */
package com.elrivia.ysb.ysb.ui.work.treatment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectTeamMemberActivity$AjcClosure1 extends AroundClosure {
    public SelectTeamMemberActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SelectTeamMemberActivity.getTeamMember_aroundBody0((SelectTeamMemberActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

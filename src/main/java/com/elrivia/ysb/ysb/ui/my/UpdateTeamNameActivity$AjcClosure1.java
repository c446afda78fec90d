/*
 * Holds the activity and join point as AspectJ around-closure state and, when run, passes them to
 * UpdateTeamNameActivity.completeBody and returns null.
 */
package com.elrivia.ysb.ysb.ui.my;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateTeamNameActivity$AjcClosure1 extends AroundClosure {
    public UpdateTeamNameActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UpdateTeamNameActivity.completeBody((UpdateTeamNameActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}

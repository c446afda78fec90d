/*
 * Keeps the activity in state[0] and the join point in state[1], matching the array built in
 * complete(). When run, it passes both to completeBody, ignores args and returns null.
 */
package com.elrivia.ysb.ysb.ui.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorFindPwdActivityCompleteClosure extends AroundClosure {
    public DoctorFindPwdActivityCompleteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DoctorFindPwdActivity.completeBody((DoctorFindPwdActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

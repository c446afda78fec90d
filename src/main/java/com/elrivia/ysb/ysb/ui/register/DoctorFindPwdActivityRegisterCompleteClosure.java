/*
 * Keeps the activity in state[0] and the join point in state[1], matching the array built in
 * registerComplete(). When run, it passes both to registerCompleteBody, ignores args and returns
 * null.
 */
package com.elrivia.ysb.ysb.ui.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorFindPwdActivityRegisterCompleteClosure extends AroundClosure {
    public DoctorFindPwdActivityRegisterCompleteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DoctorFindPwdActivity.registerCompleteBody((DoctorFindPwdActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

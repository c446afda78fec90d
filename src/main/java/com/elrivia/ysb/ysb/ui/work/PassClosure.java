/*
 * Around-closure handed to the dispatcher aspect by pass: it reads the activity and join point
 * from state slots 0 and 1, runs pass_aroundBody2, and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PassClosure extends AroundClosure {
    public PassClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        WorkStationMessageActivity.pass_aroundBody2(((WorkStationMessageActivity) state[0]), (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Around closure that stores the activity and its join point; its run calls
 * IndexActivity.getVersionBody with them and returns null.
 */
package com.elrivia.ysb.ysb.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetVersionClosure extends AroundClosure {
    public GetVersionClosure(Object[] state) {
        super(state);

    }
    @Override
    public Object run(Object[] state) {
        IndexActivity.getVersionBody((IndexActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

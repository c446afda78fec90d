/*
 * Around-advice closure for send_aroundBody14. State holds the activity, the String argument and
 * then the join point, in that order, and run returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure15 extends AroundClosure {
    public IMActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.send_aroundBody14((IMActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Calls updateCommLastMsg_aroundBody28 when around advice proceeds, reading the activity from
 * state slot 0 and the join point from slot 1, and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure29 extends AroundClosure {
    public IMActivity$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.updateCommLastMsg_aroundBody28((IMActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

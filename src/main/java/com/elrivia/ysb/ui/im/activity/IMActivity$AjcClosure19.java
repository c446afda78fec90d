/*
 * Around-advice closure for handlerImageSend_aroundBody18. State carries the activity, three lists
 * cast as raw List, and the join point at index 4; run ignores its argument and returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMActivity$AjcClosure19 extends AroundClosure {
    public IMActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.handlerImageSend_aroundBody18((IMActivity) state[0], (List) state[1], (List) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}

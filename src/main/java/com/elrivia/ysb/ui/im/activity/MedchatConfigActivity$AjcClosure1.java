/*
 * Wraps the body of MedchatConfigActivity.mount so the remote aspect can run it. run ignores its
 * own argument and calls mountBody with the activity and join point held in state.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedchatConfigActivity$AjcClosure1 extends AroundClosure {

    public MedchatConfigActivity$AjcClosure1(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MedchatConfigActivity.mountBody((MedchatConfigActivity) state[0],(JoinPoint) state[1]);
        return null;
    }
}

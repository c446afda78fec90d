/*
 * Around closure whose state array holds the activity and its join point; run() casts them back,
 * calls the activity's syncPosition body and always returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
    * @Description:<syncPosition 的切面闭包>
    */
public class DeleteMemberActivity$AjcClosure1 extends AroundClosure {
    public DeleteMemberActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        DeleteMemberActivity.syncPosition_aroundBody0((DeleteMemberActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

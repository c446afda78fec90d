/*
 * Holds the arguments of one mount() call for the dispatcher aspect; run ignores its own arguments
 * and passes the stored activity and join point to mountBody.
 */
package com.elrivia.ysb.ui.introduce.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HisProfileActivity$AjcClosure1 extends AroundClosure {
    public HisProfileActivity$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            HisProfileActivity.mountBody((HisProfileActivity)state[0],(
                    JoinPoint)state[1]);
        }
        return null;
    }
}

/*
 * Carries the activity and join point for mount through the dispatcher aspect; run casts the two
 * state slots back and executes mount_aroundBody0, returning null since that body is void.
 */
package com.elrivia.ysb.ui.learning.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpreadManagementActivity$AjcClosure1 extends AroundClosure {
    public SpreadManagementActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        SpreadManagementActivity.mount_aroundBody0((SpreadManagementActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

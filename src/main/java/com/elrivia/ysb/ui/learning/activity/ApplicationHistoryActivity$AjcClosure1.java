/*
 * AspectJ around-closure that, when the dispatcher aspect proceeds, runs the real mount body with
 * the saved activity and join point.
 */
package com.elrivia.ysb.ui.learning.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationHistoryActivity$AjcClosure1 extends AroundClosure {
    public ApplicationHistoryActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the activity and slot 1 is the join point, in the order packed in mount.
        Object[] closureState = this.state;
        ApplicationHistoryActivity.mount_aroundBody0((ApplicationHistoryActivity) closureState[0],
                (JoinPoint) closureState[1]);
        return null;
    }
}

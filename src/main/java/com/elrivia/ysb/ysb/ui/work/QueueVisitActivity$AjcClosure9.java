/*
 * Closure for sign. Its state array holds the activity, the clicked adapter and the join point,
 * and run passes them to sign_aroundBody8, ignores its own arguments and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueueVisitActivity$AjcClosure9 extends AroundClosure {
    public QueueVisitActivity$AjcClosure9(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        QueueVisitActivity.sign_aroundBody8((QueueVisitActivity) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

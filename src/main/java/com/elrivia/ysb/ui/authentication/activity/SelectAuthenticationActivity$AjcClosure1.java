/*
 * Wraps the body of SelectAuthenticationActivity.mount in an AspectJ around-closure, so the
 * dispatcher aspect decides when that body runs.
 */
package com.elrivia.ysb.ui.authentication.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAuthenticationActivity$AjcClosure1 extends AroundClosure {
    public SelectAuthenticationActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The activity and join point come from the captured state array, not from run's own args.
        SelectAuthenticationActivity activity = (SelectAuthenticationActivity)state[0];
        SelectAuthenticationActivity.mountBody(activity, (JoinPoint)state[1]);
        return null;
    }
}

/*
 * Closure passed to the dispatcher aspect for getQueryArticleGrantPackage: run takes the activity
 * and join point from state slots 0 and 1, calls the real body, and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThankShareResultActivity$AjcClosure1 extends AroundClosure {
    public ThankShareResultActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ThankShareResultActivity.getQueryArticleGrantPackage_aroundBody0((ThankShareResultActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}

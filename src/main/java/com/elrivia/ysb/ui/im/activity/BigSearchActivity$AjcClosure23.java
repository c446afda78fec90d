/*
 * Wraps BigSearchActivity.searchJournal_aroundBody22 as an AspectJ around-closure; run ignores its
 * argument and passes the activity and join point from state.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigSearchActivity$AjcClosure23 extends AroundClosure {
    public BigSearchActivity$AjcClosure23(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        BigSearchActivity.searchJournal_aroundBody22((BigSearchActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

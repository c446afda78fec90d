/*
 * Wraps BigSearchActivity.searchPaper_aroundBody10 as an AspectJ around-closure; run ignores its
 * argument and passes the activity and join point from state.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigSearchActivity$AjcClosure11 extends AroundClosure {
    public BigSearchActivity$AjcClosure11(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        BigSearchActivity.searchPaper_aroundBody10((BigSearchActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

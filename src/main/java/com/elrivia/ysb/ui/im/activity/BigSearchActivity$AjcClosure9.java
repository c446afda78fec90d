/*
 * Wraps BigSearchActivity.searchCEDU_aroundBody8 as an AspectJ around-closure; run ignores its
 * argument and passes the activity and join point from state.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigSearchActivity$AjcClosure9 extends AroundClosure {
    public BigSearchActivity$AjcClosure9(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        BigSearchActivity.searchCEDU_aroundBody8((BigSearchActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

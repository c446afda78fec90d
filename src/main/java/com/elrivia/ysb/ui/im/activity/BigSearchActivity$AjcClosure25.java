/*
 * Wraps BigSearchActivity.searchArticle_aroundBody24 as an AspectJ around-closure; run ignores its
 * argument and passes the activity and join point from state.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigSearchActivity$AjcClosure25 extends AroundClosure {
    public BigSearchActivity$AjcClosure25(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        BigSearchActivity.searchArticle_aroundBody24((BigSearchActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

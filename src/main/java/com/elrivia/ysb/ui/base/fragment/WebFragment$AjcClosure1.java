/*
 * Closure that the applyToken around advice in WebFragment uses to proceed. run casts the
 * fragment, callback id and join point back from its state by position, calls the static body and
 * returns null for its void result.
 */
package com.elrivia.ysb.ui.base.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebFragment$AjcClosure1 extends AroundClosure {
    public WebFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebFragment webFragment = (WebFragment) state[0];
        String callbackId = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        WebFragment.applyToken_aroundBody0(webFragment, callbackId, joinPoint);
        return null;
    }
}

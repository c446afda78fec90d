/*
 * Adapts the collect() call to AspectJ's AroundClosure: run ignores its argument array and calls
 * collectBody with the popup and the JoinPoint stored in state.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollectAndForwardPopup$AjcClosure1 extends AroundClosure {
    public CollectAndForwardPopup$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CollectAndForwardPopup.collectBody((CollectAndForwardPopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}

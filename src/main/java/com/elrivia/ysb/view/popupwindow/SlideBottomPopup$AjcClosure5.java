/*
 * Holds the popup and its join point for a forward call. When run, it passes them to
 * forward_aroundBody4 and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlideBottomPopup$AjcClosure5 extends AroundClosure {
    public SlideBottomPopup$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlideBottomPopup.forward_aroundBody4((SlideBottomPopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}

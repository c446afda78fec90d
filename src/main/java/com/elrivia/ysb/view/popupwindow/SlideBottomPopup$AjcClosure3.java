/*
 * Holds the popup and its join point for a forwardZone call. When run, it passes them to
 * forwardZone_aroundBody2 and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlideBottomPopup$AjcClosure3 extends AroundClosure {
    public SlideBottomPopup$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlideBottomPopup.forwardZone_aroundBody2((SlideBottomPopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}

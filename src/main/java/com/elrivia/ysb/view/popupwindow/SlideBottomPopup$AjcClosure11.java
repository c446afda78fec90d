/*
 * Holds the popup, an int, a boolean and a join point for getQrCodeAndShare. run unboxes the two
 * middle slots with Conversions and calls getQrCodeAndShare_aroundBody10, returning null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideBottomPopup$AjcClosure11 extends AroundClosure {
    public SlideBottomPopup$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match: popup, int, boolean, join point.
        SlideBottomPopup.getQrCodeAndShare_aroundBody10((SlideBottomPopup) state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}

/*
 * Holds the popup, an int and a join point for queryForwardUrl. run unboxes the int with
 * Conversions, calls queryForwardUrl_aroundBody12 and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideBottomPopup$AjcClosure13 extends AroundClosure {
    public SlideBottomPopup$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlideBottomPopup.queryForwardUrl_aroundBody12((SlideBottomPopup) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}

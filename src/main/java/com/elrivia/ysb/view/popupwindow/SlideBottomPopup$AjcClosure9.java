/*
 * Holds the popup and its join point for a cancelCollect call. When run, it passes them to
 * cancelCollect_aroundBody8 and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlideBottomPopup$AjcClosure9 extends AroundClosure {
    public SlideBottomPopup$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlideBottomPopup.cancelCollect_aroundBody8((SlideBottomPopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}

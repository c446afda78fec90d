/*
 * Holds the popup and its join point for a collect call. When run, it passes them to
 * collect_aroundBody6 and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlideBottomPopup$AjcClosure7 extends AroundClosure {
    public SlideBottomPopup$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlideBottomPopup.collect_aroundBody6((SlideBottomPopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}

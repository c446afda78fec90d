/*
 * Holds the arguments of a SlideBottomPopup sendZone call: the popup and its join point. When run,
 * it passes them to sendZone_aroundBody0 and returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlideBottomPopup$AjcClosure1 extends AroundClosure {
    public SlideBottomPopup$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlideBottomPopup.sendZone_aroundBody0((SlideBottomPopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}

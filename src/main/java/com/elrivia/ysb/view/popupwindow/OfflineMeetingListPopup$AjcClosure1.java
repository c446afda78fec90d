/*
 * AspectJ around-closure whose run ignores its argument and calls delete_aroundBody0 with the
 * popup and JoinPoint stored in its state when it was built.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfflineMeetingListPopup$AjcClosure1 extends AroundClosure {
    public OfflineMeetingListPopup$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OfflineMeetingListPopup.delete_aroundBody0((OfflineMeetingListPopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * AspectJ around-closure whose run ignores its argument and calls changeCeduConfig_aroundBody0
 * with the window and JoinPoint stored in its state when it was built.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenOrCloseEduMsgPopupWindow$AjcClosure1 extends AroundClosure {
    public OpenOrCloseEduMsgPopupWindow$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenOrCloseEduMsgPopupWindow.changeCeduConfig_aroundBody0((OpenOrCloseEduMsgPopupWindow) state[0], (JoinPoint) state[1]);
        return null;
    }
}

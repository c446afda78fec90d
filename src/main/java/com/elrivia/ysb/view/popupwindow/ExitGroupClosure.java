/*
 * Closure whose run takes the popup and join point from its state array and calls exitGroupBody
 * with them, returning null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitGroupClosure extends AroundClosure{
    public ExitGroupClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        JoinAndExitNewPopup.exitGroupBody((JoinAndExitNewPopup) state[0],(JoinPoint) state[1]);
        return null;
    }
}

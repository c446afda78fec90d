/*
 * Closure whose run takes the popup and join point from its state array and calls joinTeamBody
 * with them, returning null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinTeamClosure extends AroundClosure {
    public JoinTeamClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        JoinAndExitNewPopup.joinTeamBody((JoinAndExitNewPopup) state[0],(JoinPoint) state[1]);
        return null;
    }
}

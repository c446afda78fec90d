/*
 * Around closure that holds {window, join point} and, when run, hands them to
 * AddEduPopupWindow.joinCEduBody, ignoring run's own args and returning null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddEduPopupWindow$JoinCEduClosure extends AroundClosure {
    public AddEduPopupWindow$JoinCEduClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddEduPopupWindow.joinCEduBody((AddEduPopupWindow) state[0], (JoinPoint) state[1]);
        return null;
    }
}

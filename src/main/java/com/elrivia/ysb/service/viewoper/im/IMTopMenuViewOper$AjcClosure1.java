/*
 * An AspectJ around closure that lets the dispatcher aspect run the title-setting body of
 * IMTopMenuViewOper.showTopTitle when it chooses to.
 */
package com.elrivia.ysb.service.viewoper.im;

import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMTopMenuViewOper$AjcClosure1 extends AroundClosure {
    public IMTopMenuViewOper$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the array built in showTopTitle; the args passed to run are
        // ignored, and null is returned because the body is void.
        Object[] state = this.state;
        IMTopMenuViewOper viewOper = (IMTopMenuViewOper) state[0];
        CustomTitleBar customTitleBar = (CustomTitleBar) state[1];
        IMTopMenuViewOper.showTopTitle_aroundBody0(viewOper, customTitleBar, (JoinPoint) state[2]);
        return null;
    }
}

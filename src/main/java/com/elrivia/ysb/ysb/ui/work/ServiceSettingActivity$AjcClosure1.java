/*
 * Wraps the activity and its join point as an AspectJ around-closure, so running it calls
 * refresh_aroundBody0 with the two stored state slots and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceSettingActivity$AjcClosure1 extends AroundClosure {
    public ServiceSettingActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ServiceSettingActivity.refresh_aroundBody0((ServiceSettingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

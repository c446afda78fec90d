/*
 * Closure through which DispatcherAspectWeave runs the body of SetLanguageActivity.mount. run
 * takes the activity and join point from the captured state array, calls mount_aroundBody0 and
 * returns null, since mount is void.
 */
package com.elrivia.ysb.ui.setting.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLanguageActivity$AjcClosure1 extends AroundClosure {
    public SetLanguageActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SetLanguageActivity.mount_aroundBody0((SetLanguageActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Closure for SetLanguageActivity.initDataEmojPanel. run passes the captured activity and join
 * point to initDataEmojPanel_aroundBody4 and returns null, since the wrapped method is void.
 */
package com.elrivia.ysb.ui.setting.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLanguageActivity$AjcClosure5 extends AroundClosure {
    public SetLanguageActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SetLanguageActivity.initDataEmojPanel_aroundBody4((SetLanguageActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

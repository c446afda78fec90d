/*
 * Closure through which DispatcherAspectWeave runs changeLanguage's body. run reads the activity,
 * the language pack string and the join point from captured state, in that order, and returns
 * null.
 */
package com.elrivia.ysb.ui.setting.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLanguageActivity$AjcClosure3 extends AroundClosure {
    public SetLanguageActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SetLanguageActivity.changeLanguage_aroundBody2((SetLanguageActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}

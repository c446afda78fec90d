/*
 * Around-advice closure for playSendVoice_aroundBody42. State holds the activity, an Android
 * Context, a boxed int unwrapped by Conversions.intValue and the join point at index 3; null is
 * returned.
 */
package com.elrivia.ysb.ui.im.activity;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMActivity$AjcClosure43 extends AroundClosure {
    public IMActivity$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.playSendVoice_aroundBody42((IMActivity) state[0], (Context) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}

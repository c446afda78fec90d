/*
 * Around-advice closure for uploadOss_aroundBody22. State holds the activity, a String, a boxed
 * int unwrapped by Conversions.intValue, an IMMessageVo, and the join point at index 4; null is
 * returned.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.ysb.model.im.IMMessageVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMActivity$AjcClosure23 extends AroundClosure {
    public IMActivity$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.uploadOss_aroundBody22((IMActivity) state[0], (String) state[1], Conversions.intValue(state[2]), (IMMessageVo) state[3], (JoinPoint) state[4]);
        return null;
    }
}

/*
 * Around-advice closure for the second uploadOss body, uploadOss_aroundBody24. State holds the
 * activity, an IMMessageVo, a boxed int unwrapped by Conversions.intValue, a MessageDetailsVideoVo
 * and then the join point; the slot order must match the call's parameters.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMActivity$AjcClosure25 extends AroundClosure {
    public IMActivity$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IMActivity.uploadOss_aroundBody24((IMActivity) state[0], (IMMessageVo) state[1], Conversions.intValue(state[2]), (MessageDetailsVideoVo) state[3], (JoinPoint) state[4]);
        return null;
    }
}

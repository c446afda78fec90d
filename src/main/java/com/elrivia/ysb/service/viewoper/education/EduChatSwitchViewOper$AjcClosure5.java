/*
 * Closure for changeEduDisturb. run unpacks a four-slot array (operator, chat team id, boxed
 * isDisturb converted back to a primitive, join point), calls changeEduDisturb's body and returns
 * null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EduChatSwitchViewOper$AjcClosure5 extends AroundClosure {
    public EduChatSwitchViewOper$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] argsCopy = this.state;
        EduChatSwitchViewOper.changeEduDisturb_aroundBody4((EduChatSwitchViewOper) argsCopy[0], (String) argsCopy[1], Conversions.booleanValue(argsCopy[2]), (JoinPoint) argsCopy[3]);
        return null;
    }
}

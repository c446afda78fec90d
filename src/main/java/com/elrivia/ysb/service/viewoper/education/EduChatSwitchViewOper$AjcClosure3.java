/*
 * Closure for changeDisturb. run unpacks a five-slot array (operator, chat team id, boxed
 * isDisturb and isGroup converted back to primitives, join point), calls changeDisturb's body and
 * returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EduChatSwitchViewOper$AjcClosure3 extends AroundClosure {
    public EduChatSwitchViewOper$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] argsCopy = this.state;
        EduChatSwitchViewOper.changeDisturb_aroundBody2((EduChatSwitchViewOper) argsCopy[0], (String) argsCopy[1], Conversions.booleanValue(argsCopy[2]), Conversions.booleanValue(argsCopy[3]), (JoinPoint) argsCopy[4]);
        return null;
    }
}

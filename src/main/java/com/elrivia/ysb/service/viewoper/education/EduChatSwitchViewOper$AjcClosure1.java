/*
 * Closure for changeTop. run unpacks a seven-slot array (operator, chat team id, type, name, two
 * boxed booleans turned back into primitives by Conversions, and the join point), calls
 * changeTop's body and returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EduChatSwitchViewOper$AjcClosure1 extends AroundClosure {
    public EduChatSwitchViewOper$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] argsCopy = this.state;
        EduChatSwitchViewOper.changeTop_aroundBody0((EduChatSwitchViewOper) argsCopy[0], (String) argsCopy[1], (String) argsCopy[2], (String) argsCopy[3], Conversions.booleanValue(argsCopy[4]), Conversions.booleanValue(argsCopy[5]), (JoinPoint) argsCopy[6]);
        return null;
    }
}

/*
 * Holds the captured instance, chatId, chatType, boxed isTop and join point of goGroupNotice so
 * the dispatcher advice can run its body.
 */
package com.elrivia.ysb.service.viewoper.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupNoticeViewOper$AjcClosure5 extends AroundClosure {
    public GroupNoticeViewOper$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The index order must match the args array built in goGroupNotice, and isTop is unboxed
        // again from its boxed form.
        GroupNoticeViewOper.goGroupNotice_aroundBody4((GroupNoticeViewOper) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}

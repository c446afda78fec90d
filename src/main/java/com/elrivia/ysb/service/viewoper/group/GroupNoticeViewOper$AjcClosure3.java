/*
 * Holds the captured instance and join point of send so the dispatcher advice can run its body
 * through run.
 */
package com.elrivia.ysb.service.viewoper.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupNoticeViewOper$AjcClosure3 extends AroundClosure {
    public GroupNoticeViewOper$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * The return value is always null because send is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupNoticeViewOper.send_aroundBody2((GroupNoticeViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Holds the captured instance and join point of changeNotice so the dispatcher advice can run its
 * body later through run.
 */
package com.elrivia.ysb.service.viewoper.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupNoticeViewOper$AjcClosure1 extends AroundClosure {
    public GroupNoticeViewOper$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks state in the order changeNotice packed it: the instance, then the join point.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupNoticeViewOper.changeNotice_aroundBody0((GroupNoticeViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Carries the createSelfGroupLocalData body through the dispatcher aspect: run takes the operator
 * and join point from captured state, in order, and calls createSelfGroupLocalData_aroundBody6.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 创建自己群
public class GroupChatOper$AjcClosure7 extends AroundClosure {
    public GroupChatOper$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatOper.createSelfGroupLocalData_aroundBody6((GroupChatOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

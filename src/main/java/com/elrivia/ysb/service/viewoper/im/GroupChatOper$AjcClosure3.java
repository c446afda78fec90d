/*
 * Carries the updateLocalGroup body through the dispatcher aspect: run takes the operator and join
 * point from captured state, in order, and calls updateLocalGroup_aroundBody2.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 群成员修改
public class GroupChatOper$AjcClosure3 extends AroundClosure {
    public GroupChatOper$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatOper.updateLocalGroup_aroundBody2((GroupChatOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

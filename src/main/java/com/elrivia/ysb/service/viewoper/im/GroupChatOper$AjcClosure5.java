/*
 * Carries the createOneGroup body through the remote aspect: run takes the operator and join point
 * from captured state, in order, and calls createOneGroup_aroundBody4.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 创建群
public class GroupChatOper$AjcClosure5 extends AroundClosure {
    public GroupChatOper$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatOper.createOneGroup_aroundBody4((GroupChatOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

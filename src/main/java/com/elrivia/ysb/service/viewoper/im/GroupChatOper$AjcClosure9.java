/*
 * Carries the addGroupChatMember body through the remote aspect: run takes the operator and join
 * point from captured state, in order, and calls addGroupChatMember_aroundBody8.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 添加群聊成员
public class GroupChatOper$AjcClosure9 extends AroundClosure {
    public GroupChatOper$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatOper.addGroupChatMember_aroundBody8((GroupChatOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

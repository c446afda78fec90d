/*
 * Carries the addCeduRostrumMember body through the remote aspect: run takes the operator and join
 * point from captured state, in that order, and calls addCeduRostrumMember_aroundBody10.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 议员管理 增加议员
public class GroupChatOper$AjcClosure11 extends AroundClosure {
    public GroupChatOper$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatOper.addCeduRostrumMember_aroundBody10((GroupChatOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

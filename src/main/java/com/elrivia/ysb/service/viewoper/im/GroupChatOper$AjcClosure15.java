/*
 * Carries the addCeduPresidiumMember body through the dispatcher aspect: run takes the operator
 * and join point from captured state, in that order, and calls
 * addCeduPresidiumMember_aroundBody14.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 增加议员
public class GroupChatOper$AjcClosure15 extends AroundClosure {
    public GroupChatOper$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatOper.addCeduPresidiumMember_aroundBody14((GroupChatOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Carries the addDeduGuestMember body through the dispatcher aspect: run takes the operator and
 * join point from captured state, in order, and calls addDeduGuestMember_aroundBody18.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 增加学术嘉宾
public class GroupChatOper$AjcClosure19 extends AroundClosure {
    public GroupChatOper$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatOper.addDeduGuestMember_aroundBody18((GroupChatOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

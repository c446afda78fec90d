/*
 * Carries the addCeduMeeting body through the dispatcher aspect: run takes the operator and join
 * point from captured state, in that order, and calls addCeduMeeting_aroundBody16.
 */
package com.elrivia.ysb.service.viewoper.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 增加社群会议地点
public class GroupChatOper$AjcClosure17 extends AroundClosure {
    public GroupChatOper$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupChatOper.addCeduMeeting_aroundBody16((GroupChatOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}

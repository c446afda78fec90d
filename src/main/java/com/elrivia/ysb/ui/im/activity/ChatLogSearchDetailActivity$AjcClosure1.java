/*
 * Holds the activity and join point captured for getLogDetailFromDB and, when the around advice
 * proceeds, runs that method's body, which is empty, then returns null.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatLogSearchDetailActivity$AjcClosure1 extends AroundClosure {
    public ChatLogSearchDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] obj) {
        Object[] state = this.state;
        ChatLogSearchDetailActivity.getLogDetailFromDB_aroundBody0((ChatLogSearchDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

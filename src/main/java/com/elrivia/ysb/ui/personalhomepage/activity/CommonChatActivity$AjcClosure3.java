/*
 * Holds the chat activity, the tapped adapter and a join point so the dispatcher aspect can later
 * run syncGroupInfo_aroundBody2 with them; run returns null.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonChatActivity$AjcClosure3 extends AroundClosure {
    public CommonChatActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonChatActivity.syncGroupInfo_aroundBody2((CommonChatActivity) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

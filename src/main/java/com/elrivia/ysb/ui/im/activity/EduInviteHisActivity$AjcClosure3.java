package com.elrivia.ysb.ui.im.activity;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduInviteHisActivity$AjcClosure3 extends AroundClosure {

    public EduInviteHisActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state is {activity, adapter, join point} in the order clickItem builds it.
        Object[] state = (Object[]) this.state;
        EduInviteHisActivity.clickItem_aroundBody2((EduInviteHisActivity) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}

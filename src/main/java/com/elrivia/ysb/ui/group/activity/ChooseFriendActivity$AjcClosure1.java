/*
 * Holds the arguments of a getServInfo call as an AspectJ around-closure, so the dispatcher aspect
 * can run getServInfo_aroundBody0 with them when it chooses.
 */
package com.elrivia.ysb.ui.group.activity;

import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChooseFriendActivity$AjcClosure1 extends AroundClosure {
    public ChooseFriendActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is read by position (activity, friend, join point), so it must match the
        // order used when getServInfo builds it.
        ChooseFriendActivity.getServInfo_aroundBody0(((ChooseFriendActivity) state[0]), ((FriendVo) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}

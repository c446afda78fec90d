/*
 * Around-closure for GroupManageActivity.isEffect. Its run method ignores its argument array and
 * calls the static isEffectBody with the activity and join point saved in state.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupManageActivity$AjcClosure3 extends AroundClosure {
    public GroupManageActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
         GroupManageActivity.isEffectBody((GroupManageActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

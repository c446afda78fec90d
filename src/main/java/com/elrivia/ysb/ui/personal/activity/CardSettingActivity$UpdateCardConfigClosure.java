/*
 * Lets the dispatcher aspect run CardSettingActivity.updateCardConfigBody. run ignores its own
 * args and casts the state captured at construction: slot 0 to the activity and slot 1 to the join
 * point.
 */
package com.elrivia.ysb.ui.personal.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CardSettingActivity$UpdateCardConfigClosure extends AroundClosure {
    public CardSettingActivity$UpdateCardConfigClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CardSettingActivity.updateCardConfigBody((CardSettingActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

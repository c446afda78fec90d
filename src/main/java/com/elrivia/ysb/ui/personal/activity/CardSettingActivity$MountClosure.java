/*
 * Lets the dispatcher aspect run CardSettingActivity.mountBody. run ignores its own args and casts
 * the state captured at construction: slot 0 to the activity and slot 1 to the join point.
 */
package com.elrivia.ysb.ui.personal.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CardSettingActivity$MountClosure extends AroundClosure {
    public CardSettingActivity$MountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CardSettingActivity.mountBody((CardSettingActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

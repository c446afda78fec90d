/*
 * Lets the dispatcher aspect run ModifyNameActivity.modifyNameBody. run ignores its own args and
 * casts the captured state: slot 0 to the activity and slot 1 to the join point.
 */
package com.elrivia.ysb.ui.personal.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyNameActivity$ModifyNameClosure extends AroundClosure {
    public ModifyNameActivity$ModifyNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ModifyNameActivity.modifyNameBody((ModifyNameActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

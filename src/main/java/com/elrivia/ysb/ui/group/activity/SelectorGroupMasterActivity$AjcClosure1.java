/*
 * Around-advice closure whose run calls SelectorGroupMasterActivity.mount_aroundBody0 with the
 * activity and join point stored at positions 0 and 1 of its state array.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectorGroupMasterActivity$AjcClosure1 extends AroundClosure {
    public SelectorGroupMasterActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectorGroupMasterActivity.mount_aroundBody0((SelectorGroupMasterActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}

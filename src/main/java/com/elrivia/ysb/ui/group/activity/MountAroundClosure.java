/*
 * Holds the activity and join point that mount packs; run casts them back and calls
 * GroupNoticeActivity.applyMount.
 */
package com.elrivia.ysb.ui.group.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MountAroundClosure extends AroundClosure {
    public MountAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the state captured at construction, not the run argument.
        GroupNoticeActivity target = (GroupNoticeActivity) this.state[0];
        JoinPoint jp = (JoinPoint) this.state[1];
        GroupNoticeActivity.applyMount(target, jp);
        return null;
    }
}

/*
 * Around-closure handed to the dispatcher aspect by mount: it reads the activity and join point
 * from state slots 0 and 1, runs mount_aroundBody0, and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MountClosure extends AroundClosure {
    public MountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        WorkStationMessageActivity.mount_aroundBody0(((WorkStationMessageActivity) state[0]), (JoinPoint) state[1]);
        return null;
    }
}

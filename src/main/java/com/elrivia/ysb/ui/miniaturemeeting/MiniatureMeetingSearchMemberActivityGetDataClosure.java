/*
 * Holds [activity, join point] in its AspectJ state array; when run is called it ignores its own
 * arguments, calls getDataAround with those two values, and returns null.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniatureMeetingSearchMemberActivityGetDataClosure extends AroundClosure {
    public MiniatureMeetingSearchMemberActivityGetDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MiniatureMeetingSearchMemberActivity.getDataAround((MiniatureMeetingSearchMemberActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * An AspectJ around-closure that, when run, calls EduMemberListActivity.doMount with the activity
 * in state[0] and the join point in state[1], then returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduMemberListActivity$MountClosure extends AroundClosure {
    public EduMemberListActivity$MountClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EduMemberListActivity.doMount((EduMemberListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

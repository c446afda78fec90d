/*
 * Wraps the mount body of EduRelationActivity as an AspectJ around-closure: run ignores its
 * argument and calls mount_aroundBody0 with the activity and join point held in state.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduRelationActivity$AjcClosure1 extends AroundClosure {
    public EduRelationActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EduRelationActivity.mount_aroundBody0((EduRelationActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Runs mountBody when the aspect proceeds, taking the activity from the closure's stored state
 * index 0 and the join point from index 1.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduCheckGoForwardActivityMountClosure extends AroundClosure {
    public EduCheckGoForwardActivityMountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EduCheckGoForwardActivity.mountBody((EduCheckGoForwardActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

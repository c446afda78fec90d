/*
 * Runs joinCEduBody when the aspect proceeds, passing the activity from stored state index 0 and
 * the join point from index 1.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduCheckGoForwardActivityJoinCEduClosure extends AroundClosure {
    public EduCheckGoForwardActivityJoinCEduClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EduCheckGoForwardActivity.joinCEduBody((EduCheckGoForwardActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Runs eduRelationBody when the aspect proceeds, taking the activity and join point from the
 * closure's stored state at indexes 0 and 1 and ignoring run's arguments.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduAddRelationActivityEduRelationClosure extends AroundClosure {
    public EduAddRelationActivityEduRelationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EduAddRelationActivity.eduRelationBody((EduAddRelationActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Holds the activity and its join point in the state array; when the dispatcher aspect runs it, it
 * calls the activity's static task-list body and returns null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 自动生成的闭包代码
public class GetEduLectureTaskUseClosure extends AroundClosure {

    public GetEduLectureTaskUseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] closureState = state;
        RecordEduNewActivity.getEduLectureTaskUseBody((RecordEduNewActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}

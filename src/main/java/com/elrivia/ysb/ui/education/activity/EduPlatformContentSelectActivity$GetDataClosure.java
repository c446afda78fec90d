/*
 * Holds the arguments of one getData call so the dispatcher aspect can run that call's work later.
 * run unpacks the activity, the types string, the directory value and the join point, in that
 * order, and passes them to getDataBody; the result is always null.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.ysb.model.vo.EduParentDirectoryVo;

import org.aspectj.runtime.internal.AroundClosure;

public class EduPlatformContentSelectActivity$GetDataClosure extends AroundClosure {
    public EduPlatformContentSelectActivity$GetDataClosure(Object[] args) {
        super(args);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        com.elrivia.ysb.ui.education.activity.EduPlatformContentSelectActivity.getDataBody((EduPlatformContentSelectActivity) state[0], (java.lang.String) state[1], (EduParentDirectoryVo) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}

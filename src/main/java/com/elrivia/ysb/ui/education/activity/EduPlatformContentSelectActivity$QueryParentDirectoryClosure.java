/*
 * Holds the arguments of one queryParentDirectory call so the dispatcher aspect can run it later.
 * run unpacks the activity and the join point and passes them to queryParentDirectoryBody; the
 * result is always null.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class EduPlatformContentSelectActivity$QueryParentDirectoryClosure extends AroundClosure {
    public EduPlatformContentSelectActivity$QueryParentDirectoryClosure(Object[] args) {
        super(args);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        com.elrivia.ysb.ui.education.activity.EduPlatformContentSelectActivity.queryParentDirectoryBody((EduPlatformContentSelectActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}

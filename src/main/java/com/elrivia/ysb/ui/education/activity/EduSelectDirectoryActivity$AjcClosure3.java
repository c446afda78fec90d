/*
 * AspectJ around-closure for queryParentDirectory: run casts slot 0 to the activity and slot 1 to
 * the join point, as queryParentDirectory packed them, and calls queryParentDirectoryBody.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduSelectDirectoryActivity$AjcClosure3 extends AroundClosure {
    public EduSelectDirectoryActivity$AjcClosure3(java.lang.Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        EduSelectDirectoryActivity activity = (EduSelectDirectoryActivity) state[0];
        EduSelectDirectoryActivity.queryParentDirectoryBody(activity ,   (JoinPoint) state[1]);
        return null;
    }
}

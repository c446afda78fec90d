/*
 * Carries a case upload task and its join point in state slots 0 and 1; run passes both to
 * YSBCaseUploadTask.doCreateCase and returns null.
 */
package com.elrivia.ysb.ysb.manager.CaseUpload;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateCaseClosure extends AroundClosure {
    public CreateCaseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] initParam) {
        Object[] methodParam = state;
        YSBCaseUploadTask.doCreateCase((YSBCaseUploadTask) methodParam[0], (JoinPoint) (methodParam[1]));
        return null;
    }
}
